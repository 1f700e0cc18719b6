package com.bravilin.shadowsocksr.newapp.data

/**
 * The notice shown on the user tab.
 */
data class NoteEntity(val title: String)
