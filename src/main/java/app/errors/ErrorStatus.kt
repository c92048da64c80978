package app.errors

/** Why a request failed. */
enum class ErrorStatus {
    NoConnection,
}
