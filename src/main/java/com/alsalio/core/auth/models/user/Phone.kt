/*
 * Wraps a single phone string as a ContactMethod that kotlinx.serialization and Android Parcel can
 * both carry.
 */
package com.alsalio.core.auth.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Phone(val phone: String) : ContactMethod(), Parcelable
