package com.bravilin.shadowsocksr.database

import android.content.ContentValues
import com.google.gson.Gson

/**
 * Reads and writes profiles in the profile database. Ids start at 1.
 */
class ProfileManager(private val dbHelper: DBHelper) {
    private val gson = Gson()

    /** The stored profile with the lowest id, or null when none is stored. */
    val firstProfile: Profile?
        get() = query("SELECT id, data FROM profile ORDER BY id LIMIT 1").firstOrNull()

    /** Every stored profile, by id. */
    val allProfiles: List<Profile>
        get() = query("SELECT id, data FROM profile ORDER BY id")

    fun getProfile(id: Int): Profile? = query("SELECT id, data FROM profile WHERE id = ?", id.toString()).firstOrNull()

    /** Stores a new profile with the default settings and returns it with its id. */
    fun createDefault(): Profile {
        val profile = Profile(name = "默认配置")
        profile.id = dbHelper.writableDatabase.insertOrThrow("profile", null, values(profile)).toInt()
        return profile
    }

    /** Writes the profile's fields over the stored row with its id; false when there is none. */
    fun updateProfile(profile: Profile): Boolean =
        dbHelper.writableDatabase.update("profile", values(profile), "id = ?", arrayOf(profile.id.toString())) > 0

    private fun values(profile: Profile) = ContentValues().apply { put("data", gson.toJson(profile)) }

    private fun query(sql: String, vararg args: String): List<Profile> =
        dbHelper.readableDatabase.rawQuery(sql, args).use { c ->
            val profiles = ArrayList<Profile>()
            while (c.moveToNext()) {
                profiles += gson.fromJson(c.getString(1), Profile::class.java).apply { id = c.getInt(0) }
            }
            profiles
        }
}
