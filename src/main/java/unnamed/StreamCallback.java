package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * 回调接口。
 */
public interface StreamCallback {
    /**
     * 以值和映射函数进行处理。
     *
     * @param value  值
     * @param mapper 映射函数
     * @return 处理结果
     */
    Object mapValueWith(Object value, ValueMapper mapper);

    /**
     * 处理一个值。
     *
     * @param value 值
     * @return 处理结果
     */
    Object mapValue(Object value);

    /**
     * 处理错误。
     *
     * @param cause 错误原因
     * @return 处理结果
     */
    boolean handleError(Throwable cause);

    /**
     * 接收一个函数。
     *
     * @param function 函数
     */
    void accept(Function1 function);

    /**
     * 检查是否已取消。
     *
     * @return 是否已取消
     */
    boolean isCancelled();
}
