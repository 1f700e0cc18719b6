package com.bravilin.shadowsocksr

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.shadowsocksr.database.Profile
import com.bravilin.shadowsocksr.databinding.LayoutProfilesBinding
import com.bravilin.shadowsocksr.databinding.LayoutProfilesItemBinding

/**
 * Lists the stored profiles with the current one checked; tapping one makes it current.
 */
class ProfileManagerActivity : AppCompatActivity() {
    private class Holder(val binding: LayoutProfilesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutProfilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val app = ShadowsocksApplication.app
        val profiles: List<Profile> = app.profileManager.allProfiles
        binding.profilesList.layoutManager = LinearLayoutManager(this)
        binding.profilesList.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = profiles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(LayoutProfilesItemBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val profile = profiles[position]
                holder.binding.text1.text = profile.name
                holder.binding.text1.isChecked = profile.id == app.profileId()
                holder.binding.container.setOnClickListener {
                    app.switchProfile(profile.id)
                    finish()
                }
            }
        }
    }
}
