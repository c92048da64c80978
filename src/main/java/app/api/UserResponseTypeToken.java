package app.api;

import com.alsalio.core.auth.models.user.User;
import com.alsalio.core.network.models.ApiResponse;

import com.google.gson.reflect.TypeToken;

// Captures the generic response type for deserialization.
public final class UserResponseTypeToken extends TypeToken<ApiResponse<User>> {
}
