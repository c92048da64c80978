package app.api;

import com.alsalio.core.auth.models.user.User;
import com.alsalio.core.network.models.ApiResponse;

import e9.a_2;

// Captures the generic response type for deserialization.
public final class UserResponseTypeToken extends a_2<ApiResponse<User>> {
}
