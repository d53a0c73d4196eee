/*
 * Gives Gson the map type used for stored screen durations.
 */
package com.yp.velbevo.bluetooth.activity

import com.google.gson.reflect.TypeToken

class HashMapSelfTypeToken : TypeToken<HashMap<String?, Int?>?>()
