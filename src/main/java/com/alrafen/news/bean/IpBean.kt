package com.alrafen.news.bean

/** Where the report host places the client's address. */
data class IpBean(val ip: String = "", val province: String = "", val city: String = "")
