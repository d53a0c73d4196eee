/*
 * Builds a running club home screen: a team summary card, a weekly leaderboard, a featured monthly
 * story with a strip of further monthly stories, and a three-tab story list, while most taps open
 * a web page. Each onResume calls reload, which requests the home data and forces the news tab's
 * story list. The home response is stored in homeBean and drawn by refreshRank and
 * refreshMonthStory; each story list response refills storyList. The three lists are handed once
 * to adapters in initLocalData and then only mutated in place, and currentType is shared between
 * switchType and the story list callback so that late responses for another tab are dropped.
 */
package com.yp.velbevo.community.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.community.bean.RunClubHomeBean
import com.yp.velbevo.community.bean.RunClubStoryBean
import com.yp.velbevo.databinding.FragmentRunBinding
import app.community.adapter.MonthStoryAdapter
import app.community.adapter.RankAdapter
import app.community.adapter.StoryAdapter
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RunFragment : BaseViewBindingFragment<FragmentRunBinding>() {
    companion object

    /**
     * Replaced on every successful home request and read by refreshRank, refreshMonthStory and the
     * month-detail click branch; stays null until the first response arrives.
     */
    private var homeBean: RunClubHomeBean? = null
    private var rankAdapter: RankAdapter? = null
    private var monthStoryAdapter: MonthStoryAdapter? = null
    private var storyAdapter: StoryAdapter? = null

    /**
     * These lists are passed to their adapters in initLocalData and are afterwards only cleared
     * and refilled, never reassigned, so each notifyDataSetChanged call works on the same
     * instances the adapters were given.
     */
    private val rankList = ArrayList<RunClubHomeBean.RunClubWeekRankRepDTO>()
    private val monthStoryList = ArrayList<RunClubHomeBean.RunClubStoreListDTO>()
    private val storyList = ArrayList<RunClubStoryBean.RowsDTO>()
    /**
     * Starts at the news tab, but because storyList starts empty, the first switchType(1) still
     * loads.
     */
    private var currentType = 1
    override fun createBinding(): FragmentRunBinding {
        return FragmentRunBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    /**
     * Card and button taps open fixed web pages; the three tab titles call switchType instead.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.ll_contribution -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_SUBMIT, "", requireActivity())
            }
            R.id.ll_user_story -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_STORIES, "", requireActivity())
            }
            R.id.ll_team_event -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_RACE, "", requireActivity())
            }
            R.id.ll_ranking -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_LEADERBOARD, "", requireActivity())
            }
            R.id.ll_activity_rules -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_RULES, "", requireActivity())
            }
            R.id.ll_prize_redemption -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_PRIZES, "", requireActivity())
            }
            R.id.bt_all_story -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_PAST_REVIEWS, "", requireActivity())
            }
            R.id.rl_month_news_detail -> {
                // Only reached while the fragment itself is the card's listener:
                // bindMonthStoryDetail replaces that listener with its own lambda, and
                // refreshMonthStory clears it when there are no stories.
                openWebDetail(homeBean?.runClubMonthUserStoryList?.firstOrNull()?.id, true)
            }
            R.id.bt_submit_manuscript -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_SUBMIT, "", requireActivity())
            }
            R.id.bt_all_ranking -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_LEADERBOARD, "", requireActivity())
            }
            R.id.bt_join -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_HOME, "", requireActivity())
            }
            R.id.bt_all_run_story -> {
                GetBlueToothUtiles.openWebView(Urls.RUN_CLUB_WEB_STORIES, "", requireActivity())
            }
            // These calls are not forced, so tapping the tab already shown with stories loaded
            // makes no request.
            R.id.tv_news_name -> switchType(1)
            R.id.tv_hot_name -> switchType(2)
            R.id.tv_same_team_name -> switchType(3)
        }
    }

    override fun initListener(view: View) {
        binding.llContribution.setOnClickListener(this)
        binding.llUserStory.setOnClickListener(this)
        binding.llTeamEvent.setOnClickListener(this)
        binding.llRanking.setOnClickListener(this)
        binding.llActivityRules.setOnClickListener(this)
        binding.llPrizeRedemption.setOnClickListener(this)
        binding.btAllStory.setOnClickListener(this)
        binding.rlMonthNewsDetail.setOnClickListener(this)
        binding.btSubmitManuscript.setOnClickListener(this)
        binding.btAllRanking.setOnClickListener(this)
        binding.btAllRunStory.setOnClickListener(this)
        binding.tvNewsName.setOnClickListener(this)
        binding.tvHotName.setOnClickListener(this)
        binding.tvSameTeamName.setOnClickListener(this)
        binding.btJoin.setOnClickListener(this)
    }

    override fun initLocalData() {
        binding.rvRanking.layoutManager = LinearLayoutManager(requireActivity())
        rankAdapter = RankAdapter(rankList)
        binding.rvRanking.adapter = rankAdapter
        // Nested scrolling is turned off for each of the three lists set up here.
        binding.rvRanking.isNestedScrollingEnabled = false

        binding.rvMonthUserStory.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        monthStoryAdapter = MonthStoryAdapter(monthStoryList)
        monthStoryAdapter?.setOnItemClick { item ->
            openWebDetail(item.id, true)
        }
        binding.rvMonthUserStory.adapter = monthStoryAdapter
        binding.rvMonthUserStory.isNestedScrollingEnabled = false

        binding.rvRunStoryList.layoutManager = LinearLayoutManager(requireActivity())
        storyAdapter = StoryAdapter(storyList)
        storyAdapter?.setOnItemClick { item ->
            openWebDetail(item.id, false)
        }
        binding.rvRunStoryList.adapter = storyAdapter
        binding.rvRunStoryList.isNestedScrollingEnabled = false

    }

    override fun visibleHint(isVisibleToUser: Boolean) {
    }

    fun reload() {
        // Guards against resumes where the fragment has no view, since everything below touches
        // binding and requireActivity.
        if (view == null || binding == null) {
            return
        }
        loadRunHome()
        // Forced, so the news list is fetched again and the tab highlight returns to news even
        // when news was already shown with data.
        switchType(1, true)
    }

    private fun loadRunHome() {
        Action.get(requireActivity(), Urls.RUN_CLUB_SOCIAL_HOME, object : TypeToken<ServerModel<RunClubHomeBean?>?>() {}.type,null, object : OnResponseListener {
            override fun onSuccess(data: ServerModel<*>?) {
                // The listener gets a ServerModel<*>, so the payload is cast back to the type
                // named in the TypeToken.
                homeBean = data?.data as RunClubHomeBean?
                refreshRank()
                refreshMonthStory()
            }
        })
    }

    // type: 1 = news, 2 = hot, 3 = same team; skipped when the tab is already loaded unless forced
    private fun switchType(type: Int, force: Boolean = false) {
        // Example: with currentType 2 and three stories shown, tapping the hot tab returns here,
        // while tapping news falls through and loads type 1.
        if (!force && currentType == type && storyList.isNotEmpty()) {
            return
        }
        // Set before the request goes out, so the type check in loadRunStoryList's callback
        // compares against the newest tab.
        currentType = type
        updateTabColors(type)
        loadRunStoryList(type)
    }

    private fun updateTabColors(type: Int) {
        val darkColor = ContextCompat.getColor(requireActivity(), com.yp.lib_common.R.color.color_1A1A1A)
        val lightColor = ContextCompat.getColor(requireActivity(), com.yp.lib_common.R.color.color_99)
        binding.tvNewsName.setTextColor(if (type == 1) darkColor else lightColor)
        binding.tvHotName.setTextColor(if (type == 2) darkColor else lightColor)
        binding.tvSameTeamName.setTextColor(if (type == 3) darkColor else lightColor)
        binding.vNewsLabel.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.vHotLabel.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.vSameTeamLabel.visibility = if (type == 3) View.VISIBLE else View.GONE
    }

    private fun loadRunStoryList(type: Int) {
        val httpParams = HttpParams()
        // Only the first page of three stories is requested; the full list is reached through the
        // web page.
        httpParams.put("type", type)
        httpParams.put("pageNo", 1)
        httpParams.put("pageSize", 3)
        Action.get(requireActivity(), Urls.RUN_CLUB_SOCIAL_STORY_LIST, object : TypeToken<ServerModel<RunClubStoryBean?>?>() {}.type,httpParams, object : OnResponseListener {
            override fun onSuccess(data: ServerModel<*>?) {
                // Drops responses for a tab the user has already left, e.g. tap hot then news
                // quickly and the hot reply arriving last is ignored.
                if (type != currentType) return
                val result = data?.data as RunClubStoryBean?
                storyList.clear()
                result?.rows?.let {
                    if (it.isNotEmpty()) {
                        storyList.addAll(it)

                    }
                }
                storyAdapter?.notifyDataSetChanged()
                binding.llStoryEmpty.visibility = if (storyList.isEmpty()) View.VISIBLE else View.GONE
                binding.rvRunStoryList.visibility = if (storyList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    private fun refreshRank() {
        val rankRep = homeBean?.runClubRankRep
        // Only isJoin equal to 1 shows the team card; a missing rank object or any other value
        // shows the join prompt.
        if (rankRep != null && rankRep.isJoin == 1) {
            binding.rlTeam.visibility = View.VISIBLE
            binding.rlJoinTeam.visibility = View.GONE
            binding.tvTeamName.text = rankRep.runClubName
            binding.tvTeamNumber.text = getString(R.string.activity_contribution_team_number, rankRep.userNumber ?: "")
            // A rank of zero or below shows the "none" string instead of a number.
            binding.tvTeamRanking.text = if (rankRep.rankVal > 0) {
                getString(R.string.activity_contribution_number, rankRep.rankVal.toString())
            } else {
                getString(R.string.activity_contribution_number_none)
            }
            binding.tvDistance.text = formatDistance(rankRep.distance)
            binding.tvSportsNumber.text = rankRep.sportNum.toString()
        } else {
            binding.rlTeam.visibility = View.GONE
            binding.rlJoinTeam.visibility = View.VISIBLE
        }

        // Rebuilt from scratch on every home response, so an empty or missing weekly list hides
        // the leaderboard and shows its empty view.
        rankList.clear()
        homeBean?.runClubWeekRankRep?.let { list ->
            if (ListUtils.isNotEmpty(list)) {
                list.forEach {
                    rankList.add(it)

                }
            }
        }
        rankAdapter?.notifyDataSetChanged()
        binding.llLeaderboardList.visibility = if (rankList.isEmpty()) View.GONE else View.VISIBLE
        binding.llLeaderboardEmpty.visibility = if (rankList.isEmpty()) View.VISIBLE else View.GONE


        // When this object is null, the "my rank" row keeps whatever it showed before; a rankVal
        // of zero or below shows "--".
        homeBean?.runClubMyWeekRankRep?.let {
            binding.tvMyRanking.text = if (it.rankVal>0) it.rankVal.toString() else "--"
            binding.tvMyName.text = it.nickName ?: ""
            binding.tvMyNumber.text = it.userNumber ?: ""
            binding.tvMyDistance.text = formatDistance(it.distance)
            Glide.with(requireActivity())
                .load(it.avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar)
                .into(binding.ivMyAvatar)
        }


    }

    private fun refreshMonthStory() {
        // Example: four stories put item 0 in the large card and items 1 to 3 in the horizontal
        // list; one story leaves the list empty.
        val list = homeBean?.runClubMonthUserStoryList ?: emptyList()
        if (list.isNotEmpty()) {
            bindMonthStoryDetail(list[0])
            monthStoryList.clear()
            if (list.size > 1) {
                monthStoryList.addAll(list.subList(1, list.size))
            }
            monthStoryAdapter?.notifyDataSetChanged()
        } else {
            monthStoryList.clear()
            monthStoryAdapter?.notifyDataSetChanged()
            // Removes the card's click handling when there is no story to open; the card's text
            // and image are not changed here.
            binding.rlMonthNewsDetail.setOnClickListener(null)
        }
    }

    private fun bindMonthStoryDetail(model: RunClubHomeBean.RunClubStoreListDTO) {
        // Rounds all four corners of the cover by 20 dp converted to pixels, with no margin.
        val config = RoundedCornersTransformation(SizeUtils.dp2px(20f), 0, RoundedCornersTransformation.CornerType.ALL)
        val corners = MultiTransformation(config)
        Glide.with(requireActivity())
            .load(model.coverPicUrl)
            .apply(RequestOptions.bitmapTransform(corners))
            .into(binding.ivCoverBg)
        binding.tvStory.text = getString(R.string.activity_contribution_story_num, model.periodNum.toString())
        binding.tvPlayNumber.text = getString(R.string.activity_contribution_play_num, model.playCount.toString())
        binding.tvTitle.text = model.title ?: ""
        binding.tvTeamNameTwo.text = model.runClubName ?: ""
        binding.tvTeamNameTwo.visibility = if (model.runClubName.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Replaces the fragment-level listener set in initListener, so taps open this model's id
        // directly.
        binding.rlMonthNewsDetail.setOnClickListener {
            openWebDetail(model.id, true)
        }
    }

    private fun openWebDetail(id: String?, isPastReview: Boolean) {
        // Stories without an id open nothing.
        if (id.isNullOrEmpty()) return
        // Monthly stories (from the card or the horizontal list) use the past-review detail page;
        // tab stories use the story detail page.
        val baseUrl = if (isPastReview) Urls.RUN_CLUB_WEB_PAST_REVIEW_DETAIL else Urls.RUN_CLUB_WEB_STORY_DETAIL
        GetBlueToothUtiles.openWebView("${baseUrl}?id=$id", "", requireActivity())
    }

    private fun formatDistance(value: Double): String {
        val longValue = value.toLong()
        // Whole values drop the decimal part: 5.0 gives "5" while 5.25 gives "5.25"; values too
        // large for a Long fail this comparison and print as a Double.
        return if (value == longValue.toDouble()) {
            longValue.toString()
        } else {
            value.toString()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Every return to this fragment refetches both the home data and the news tab.
        reload()
    }
}
