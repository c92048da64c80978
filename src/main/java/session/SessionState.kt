package session

import app.accounts3.ExternalAccount

/** The sibling-app accounts a cross-app login session works with. */
class SessionState(val accounts: List<ExternalAccount>)
