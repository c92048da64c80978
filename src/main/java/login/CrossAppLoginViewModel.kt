package login

import app.accounts3.AuthViewModel

/** The view model of the login with the accounts of sibling apps. */
class CrossAppLoginViewModel : AuthViewModel()
