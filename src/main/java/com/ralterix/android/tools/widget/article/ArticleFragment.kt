/*
 * Shows an article screen with five tappable category tabs above a ViewPager, each tab paired with
 * a background view that marks it as selected. initView binds every lateinit view, attaches the
 * pager adapter and wires the tabs. Each tap passes one index, 0 to 4, both to showBackground and
 * to the pager's currentItem. That index is what keeps the visible highlight and the displayed
 * page in step.
 */
package com.ralterix.android.tools.widget.article

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import unnamed.click

class ArticleFragment : BaseFragment<BaseViewModel<*>>() {

    /**
     * Each category has a tappable layout and a background view that share one index: 0 for this
     * pair, then 1, 2, 3 and 4 for layoutOther in declaration order.
     */
    private lateinit var layoutHunLian: View // 婚恋
    private lateinit var ivHunLianBg: View

    private lateinit var layoutMingXing: View // 明星
    private lateinit var ivMingXingBg: View

    private lateinit var layoutYunShi: View // 运势
    private lateinit var ivYunShiBg: View

    private lateinit var layoutShiYe: View // 事业
    private lateinit var ivShiYeBg: View

    private lateinit var layoutOther: View // 其他
    private lateinit var ivOtherBg: View


    private lateinit var vpArticle: ViewPager

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article
    }

    override fun initView() {
        // requireView throws if the fragment has no view yet, so initView must run after the
        // layout from getLayoutId has been inflated.
        layoutHunLian = requireView().findViewById(R.id.must_hun_lian_any)
        layoutMingXing = requireView().findViewById(R.id.must_ming_xing_any)
        layoutYunShi = requireView().findViewById(R.id.must_yun_shi_any)
        layoutShiYe = requireView().findViewById(R.id.must_shi_ye_any)
        layoutOther = requireView().findViewById(R.id.must_other_any)

        ivHunLianBg = requireView().findViewById(R.id.must_hun_lian_bg_any)
        ivMingXingBg = requireView().findViewById(R.id.must_ming_xing_bg_any)
        ivYunShiBg = requireView().findViewById(R.id.must_yun_shi_bg_any)
        ivShiYeBg = requireView().findViewById(R.id.must_shi_ye_bg_any)
        ivOtherBg = requireView().findViewById(R.id.must_other_bg_any)



        vpArticle = requireView().findViewById(R.id.must_article_vp)

        // With the five page indices used below, keeping up to 4 pages on each side of the current
        // one means no page is dropped for being out of range once it has been created.
        vpArticle.offscreenPageLimit = 4
        // 设置适配器
        vpArticle.adapter = ArticleViewPageAdapter(childFragmentManager,1)

        // 设置点击事件
        layoutHunLian.click(2000){
            // The background is switched first and then the page at the same index is selected.
            // Indices here must match showBackground's branches, so tapping this tab highlights
            // ivHunLianBg and shows page 0.
            showBackground(0)
            vpArticle.currentItem = 0
        }


        layoutMingXing.click(2000){
            showBackground(1)
            vpArticle.currentItem = 1
        }


        layoutYunShi.click(2000){
            showBackground(2)
            vpArticle.currentItem = 2
        }


        layoutShiYe.click(2000){
            showBackground(3)
            vpArticle.currentItem = 3
        }


        // The last tab uses index 4, the top of both showBackground's range and the pages
        // reachable by tapping.
        layoutOther.click(2000){
            showBackground(4)
            vpArticle.currentItem = 4
        }
    }

    /**
     * Hides all five backgrounds, then shows only the one at index. An index outside 0 to 4
     * leaves every background hidden.
     */
    private fun showBackground(index: Int) {
        ivHunLianBg.visibility = View.INVISIBLE
        ivMingXingBg.visibility = View.INVISIBLE
        ivYunShiBg.visibility = View.INVISIBLE
        ivShiYeBg.visibility = View.INVISIBLE
        ivOtherBg.visibility = View.INVISIBLE

        when (index){
            0 -> {
                ivHunLianBg.visibility = View.VISIBLE
            }
            1 -> {
                ivMingXingBg.visibility = View.VISIBLE
            }
            2 -> {
                ivYunShiBg.visibility = View.VISIBLE
            }
            3 -> {
                ivShiYeBg.visibility = View.VISIBLE
            }

            4 -> {
                ivOtherBg.visibility = View.VISIBLE
            }
        }
    }

}
