package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/** 勋章分类页的 ViewPager2 适配器 */
class BadgePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) :
    ShareFragmentAdapter(fragmentManager, lifecycle, fragments)
