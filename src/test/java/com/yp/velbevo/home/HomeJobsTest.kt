/*
 * Exercises the home tab, calorie statistics, points mall and addresses under Robolectric against
 * StubServer. Every test starts the server and signs in, and tearDown stops the server. Data is
 * put in place through call before screens open, and results are checked on the screens or read
 * back through call. Fragments are attached to CalorieStatisticsActivity through attach; the last
 * test checks their date-range builders directly.
 */
package com.yp.velbevo.home

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yp.velbevo.R
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.farm.activity.AddressManagerActivity
import com.yp.velbevo.farm.activity.EditAddressActivity
import com.yp.velbevo.home.HomeTestSupport.call
import com.yp.velbevo.home.HomeTestSupport.toastText
import com.yp.velbevo.home.HomeTestSupport.waitFor
import com.yp.velbevo.home.activity.CalorieStatisticsActivity
import com.yp.velbevo.home.activity.GoodsDetailAtivity
import com.yp.velbevo.home.activity.GoodsExchangeActivity
import com.yp.velbevo.home.activity.PointsMallActivity
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.GoodsDetatilBean
import com.yp.velbevo.home.fragment.CaloriesMonthFragment
import com.yp.velbevo.home.fragment.CaloriesWeekFragment
import com.yp.velbevo.home.fragment.CaloriesYearFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import viewmodel.CalorieDateViewModel

/** The home tab's jobs against the stand-in server, then the statistics' date-range rules. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Today's date in the same format the week lists use, so it can be looked up in them.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        HomeTestSupport.startServer()
        HomeTestSupport.signIn()
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun homeSectionsLoadAndTheFloatOpensThePointsMall() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        // Each poll looks up the HomeFragment again, since it may not exist yet; both its sections
        // and its float must be loaded.
        assertTrue(waitFor {
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            home != null && home!!.contentList.isNotEmpty() && home!!.floatBean != null
        })
        // Sections in the order the home tab lists them.
        assertEquals(listOf("sport", "carousel", "function", "target", "rec", "free", "aicoach"), home!!.contentList.map { it.code })
        // Drains intents started during loading, so the next one read comes from the float tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        home!!.binding.rlFloat.performClick()
        assertEquals(PointsMallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeeksCaloriesSumTheStoredResults() {
        call("sport/uploadResult", """{"calorie":120,"duration":"00:10:00","machineTypeId":"1001","type":"1"}""")
        // Two results of 120 and 80 add up to the 200.0kcal shown for the week.
        call("sport/uploadResult", """{"calorie":80,"duration":"00:05:00","machineTypeId":"1002","type":"1"}""")
        val activity = Robolectric.buildActivity(CalorieStatisticsActivity::class.java).setup().get()
        val week = attach(activity, CaloriesWeekFragment())
        assertTrue(waitFor { week.binding.tvCalorieValue.text.toString() == "200.0kcal" })
        // Option 3 with no date gives the current week, which must contain today.
        val dates = week.buildWeekDates(3, null)
        val day = call("stats/fatData?startTime=${dates[0]}&endTime=${dates[6]}").asJsonObject
            .getAsJsonArray("data")[dates.indexOf(today)].asJsonObject
        assertEquals(200.0, day["fatCount"].asDouble, 0.0)
        // Two detail entries, matching the two uploads.
        assertEquals(2, day.getAsJsonArray("statsSub").size())
    }

    @Test
    fun theMonthsExpandRowShowsEveryDay() {
        call("sport/uploadResult", """{"calorie":120,"duration":"00:10:00","machineTypeId":"1001","type":"1"}""")
        val activity = Robolectric.buildActivity(CalorieStatisticsActivity::class.java).setup().get()
        val month = attach(activity, CaloriesMonthFragment())
        // The collapsed month shows one row of 7 days.
        assertTrue(waitFor { month.binding.rvDate.adapter?.itemCount == 7 })
        month.binding.llExpandAndHide.performClick()
        assertEquals(activity.getString(R.string.collapse), month.binding.tvExpandAndHide.text.toString())
        // Expanded, every day of the month shows, and no month is shorter than 28.
        assertTrue(month.binding.rvDate.adapter!!.itemCount >= 28)
    }

    @Test
    fun aMonthSwitchedToWhileExpandedOffersExpandAgain() {
        val activity = Robolectric.buildActivity(CalorieStatisticsActivity::class.java).setup().get()
        val month = attach(activity, CaloriesMonthFragment())
        assertTrue(waitFor { month.binding.rvDate.adapter?.itemCount == 7 })
        month.binding.llExpandAndHide.performClick()
        // Picks another month through the shared view model while the list is still expanded.
        ViewModelProvider(activity)[CalorieDateViewModel::class.java].onDateClick(CalorieDateClickBean(0, 1, 1))
        assertTrue(waitFor { month.binding.rvDate.adapter?.itemCount == 7 })
        // The new month starts collapsed again, and the label offers to expand.
        assertEquals(activity.getString(R.string.expand_more), month.binding.tvExpandAndHide.text.toString())
    }

    @Test
    fun anExchangeSpendsPointsAndAShortBalanceIsRefused() {
        call("sport/uploadResult", """{"calorie":400,"duration":"00:20:00","machineTypeId":"1001","type":"1"}""")
        // A default address is stored so the exchange screen has one to use.
        call("address/add", """{"cneeName":"张三","cneePhone":"13900000009","prov":"广东省","city":"深圳市","addrDetail":"科技园1号","isDefault":1}""")
        // The 400-calorie result leaves a balance of 40.
        assertEquals("40", call("farm/score").asString)
        val goods = GoodsDetatilBean(integralGoodsId = "g1", name = "运动毛巾", goodsType = 1, relCost = 30)
        val first = exchange(goods)
        assertTrue(waitFor { first.isFinishing })
        // 40 minus the item's cost of 30 leaves 10.
        assertEquals("10", call("farm/score").asString)
        val second = exchange(goods)
        // With 10 left the second exchange is refused with a toast, the screen stays open and the
        // balance is unchanged.
        assertTrue(waitFor { toastText() == second.getString(R.string.goods_exchange_fail) })
        assertFalse(second.isFinishing)
        assertEquals("10", call("farm/score").asString)
    }

    @Test
    fun goodsBeyondTheBalanceReadNotEnoughPoints() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailAtivity::class.java).putExtra("to_goods_detail_id", "g2")
        val detail = Robolectric.buildActivity(GoodsDetailAtivity::class.java, intent).setup().get()
        // g2 costs more than the balance, so the button shows the not-enough-points status.
        assertTrue(waitFor { detail.binding!!.tvExchange.text.toString() == detail.getString(R.string.yp_string_integral_exchange_status_1) })
    }

    @Test
    fun aTappedGoodsShowsItsCarouselPicture() {
        val mall = Robolectric.buildActivity(PointsMallActivity::class.java).setup().get()
        val goods = mall.binding!!.itemContent.rvGoodsList
        assertTrue(waitFor { goods.findViewHolderForAdapterPosition(0) != null })
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The goods detail is built from the intent the tapped row started.
        val detail = Robolectric.buildActivity(GoodsDetailAtivity::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        // The banner's first view must be an ImageView with a loaded picture.
        assertTrue(waitFor { (detail.binding!!.banner.adapter?.viewHolder?.itemView as? ImageView)?.drawable != null })
    }

    @Test
    fun anAddressIsAddedThenSetDefault() {
        val add = Robolectric.buildActivity(EditAddressActivity::class.java).setup().get()
        add.binding.etConsigneeName.setText("张三")
        add.binding.etPhoneNumber.setText("13900000009")
        add.binding.etAddressDetail.setText("科技园1号")
        add.click(add.binding.rlProvinceCity)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val provinces = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the first province; the city list then opens as a new dialog.
        provinces.listView.performItemClick(null, 0, 0)
        assertTrue(waitFor { ShadowDialog.getLatestDialog() !== provinces })
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("广东省 深圳市", add.binding.etProvinceCity.text.toString())
        add.save()
        assertTrue(waitFor { add.isFinishing })
        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        assertTrue(waitFor { manager.addressList.size == 1 })
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java)
                .putExtra("to_edit_address_data", manager.addressList[0])).setup().get()
        // Edits the saved address and turns on its default flag.
        edit.binding.switchDefaultAddress.isChecked = true
        edit.save()
        assertTrue(waitFor { edit.isFinishing })
        val default = call("address/default").asJsonObject
        assertEquals("张三", default["cneeName"].asString)
        assertEquals(1, default["isDefault"].asInt)
    }

    @Test
    fun aDismissedRegionPickerKeepsTheAddressesRegion() {
        call("address/add", """{"cneeName":"张三","cneePhone":"13900000009","prov":"广东省","city":"深圳市","addrDetail":"科技园1号","isDefault":1}""")
        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        assertTrue(waitFor { manager.addressList.size == 1 })
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java)
                .putExtra("to_edit_address_data", manager.addressList[0])).setup().get()
        edit.click(edit.binding.rlProvinceCity)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Cancelling the picker must leave the address's own region in place for the save.
        ShadowDialog.getLatestDialog().cancel()
        edit.save()
        assertTrue(waitFor(5) { edit.isFinishing })
        assertEquals("深圳市", call("address/default").asJsonObject["city"].asString)
    }

    @Test
    fun weekMonthAndYearRanges() {
        val activity = Robolectric.buildActivity(CalorieStatisticsActivity::class.java).setup().get()
        val week = attach(activity, CaloriesWeekFragment())
        // The current week runs Monday to Sunday.
        val now = week.buildWeekDates(3, null)
        assertTrue(today in now)
        val monday = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd").parse(now[0])!! }
        assertEquals(Calendar.MONDAY, monday[Calendar.DAY_OF_WEEK])
        // 2025-05-12 is a Monday; option 1 gives the week before it, 5 to 11 May.
        assertEquals((5..11).map { "2025-05-%02d".format(it) }, week.buildWeekDates(1, "2025-05-12"))
        // From Sunday 2025-05-18, option 2 gives the following week, 19 to 25 May.
        assertEquals((19..25).map { "2025-05-%02d".format(it) }, week.buildWeekDates(2, "2025-05-18"))

        val month = attach(activity, CaloriesMonthFragment())
        // Option 1 from March 2024 gives February, all 29 days of the leap year.
        assertEquals((1..29).map { "2024-02-%02d".format(it) }, month.buildDateList(1, "2024-03-10"))
        // From 31 March 2025 the previous month is February's 28 days, with no spill-over from the
        // 31st.
        assertEquals(28, month.buildDateList(1, "2025-03-31").size)
        // Option 2 from December 2024 moves into the next year's January.
        assertEquals("2025-01-31", month.buildDateList(2, "2024-12-31").last())

        val year = attach(activity, CaloriesYearFragment())
        val shown = ViewModelProvider(activity)[CalorieDateViewModel::class.java].dateInfoFlow()
        // Options 1 and 2 step one year back or forward from 2000; each result is read as the
        // flow's first value.
        year.resolveYear(1, "2000")
        assertEquals("1999", runBlocking { shown.first() }.yearData)
        year.resolveYear(2, "2000")
        assertEquals("2001", runBlocking { shown.first() }.yearData)
        // Option 3 with no year gives the current year, flagged as this year.
        year.resolveYear(3, null)
        val current = runBlocking { shown.first() }
        assertEquals(Calendar.getInstance()[Calendar.YEAR].toString(), current.yearData)
        assertTrue(current.thisYear)
    }

    /**
     * Added without a container and committed at once, so the fragment and its binding are ready
     * when this returns.
     */
    private fun <T : Fragment> attach(activity: CalorieStatisticsActivity, fragment: T): T {
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        return fragment
    }

    private fun exchange(goods: GoodsDetatilBean): GoodsExchangeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsExchangeActivity::class.java)
            .putExtra("to_goods_exchange_data", goods)
        val activity = Robolectric.buildActivity(GoodsExchangeActivity::class.java, intent).setup().get()
        // Waits for the loaded address id before tapping exchange, so the order has an address.
        assertTrue(waitFor { !activity.address?.addrId.isNullOrEmpty() })
        activity.click(activity.binding.rlExchange)
        return activity
    }
}
