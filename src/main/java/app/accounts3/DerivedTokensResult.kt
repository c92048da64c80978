package app.accounts3

/** The tokens derived from sibling-app accounts, and the message of each account that failed. */
class DerivedTokensResult(
    val successes: List<String>,
    val errorMessageIds: List<Int>,
)
