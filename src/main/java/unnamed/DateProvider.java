package unnamed;

/**
 * 用于提供 [RuntimeHolder] 实例的接口
 */
public interface DateProvider {
    RuntimeHolder getDate();
}
