/*
 * Carries a message and a status string, both empty unless given.
 */
package com.valtetor.user.entity

import androidx.annotation.Keep

@Keep
class UserStatusBean(var msg: String = "", var status: String = "")
