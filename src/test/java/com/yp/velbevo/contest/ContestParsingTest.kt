/*
 * Feeds JSON fragments, wrapped in a successful ServerModel envelope, through Gson into the
 * contest beans. It checks that fields whose server key differs from the bean's accessor still end
 * up filled, and that mixed number or text values are kept.
 */
package com.yp.velbevo.contest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.contest.bean.ClockInDetailBean
import com.yp.velbevo.contest.bean.ContestRankingBean
import com.yp.velbevo.contest.bean.ContestTeamSportsDataDetailBean
import com.yp.velbevo.contest.bean.LeaderboardBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** The contest replies read into the beans under the keys the server uses, where accessor and key differ. */
class ContestParsingTest {
    /**
     * The fragment becomes the envelope's data with code 200; callers pass an anonymous TypeToken
     * subclass so Gson sees the full generic type.
     */
    private fun <T> parse(json: String, token: TypeToken<ServerModel<T>>): T =
        Gson().fromJson<ServerModel<T>>("{\"code\":200,\"success\":true,\"message\":\"\",\"data\":$json}", token.type).data

    @Test
    fun rankingRowsTakeUserIdFromIdAndRankValAsNumberOrText() {
        // rankVal is the number 1 in the first row and the text "-" in the second, where
        // orderNumber is -1 and isSelf is missing.
        val page = parse("{\"pageNo\":1,\"totalRows\":2,\"rows\":[" +
            "{\"id\":\"u1\",\"name\":\"张三\",\"orderNumber\":1,\"rankVal\":1,\"distance\":8.5,\"isSelf\":1}," +
            "{\"id\":\"u2\",\"name\":\"李四\",\"orderNumber\":-1,\"rankVal\":\"-\",\"distance\":0}]}",
            object : TypeToken<ServerModel<LeaderboardBean>>() {})
        val rows: List<ContestRankingBean> = page.rows
        // The server's "id" and "name" keys surface as userId and userName.
        assertEquals("u1", rows[0].userId)
        assertEquals("张三", rows[0].userName)
        assertEquals(8.5, rows[0].distance, 0.0)
        assertEquals(-1, rows[1].orderNumber)
        // The text "-" survives as rankVal instead of failing the parse.
        assertEquals("-", rows[1].rankVal)
    }

    @Test
    fun clockInTimesAndTeamProgressReadTheirServerKeys() {
        // startTime and endTime in actClockInfo must surface as raceStartTime and raceEndTime.
        val clock = parse("{\"actClockInfo\":{\"startTime\":\"2025-06-01 00:00:00\",\"endTime\":\"2025-06-21 23:59:59\",\"actStage\":3}," +
            "\"targetList\":[{\"targetType\":1,\"targetVal\":20,\"relVal\":5}],\"targetProgress\":{\"count\":21,\"qualified\":4}}",
            object : TypeToken<ServerModel<ClockInDetailBean>>() {})
        assertEquals("2025-06-01 00:00:00", clock.actClockInfo.raceStartTime)
        assertEquals("2025-06-21 23:59:59", clock.actClockInfo.raceEndTime)
        // The whole number 20 reads as 20.0.
        assertEquals(20.0, clock.targetList[0].targetVal, 0.0)

        // The reply's teamRaceDetailSub object has to fill the bean's teamResultInfoSub.
        val team = parse("{\"teamName\":\"飞驰队\",\"teamNum\":6,\"teamRaceDetailSub\":{\"relDistance\":12.5,\"tarDistance\":50}}",
            object : TypeToken<ServerModel<ContestTeamSportsDataDetailBean>>() {})
        assertEquals(6, team.teamNum)
        assertEquals(12.5, team.teamResultInfoSub.relDistance, 0.0)
        assertEquals(50.0, team.teamResultInfoSub.tarDistance, 0.0)
    }
}
