package app.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.background.IntroScreen
import com.alsalio.euria.MainActivity
import com.alsalio.euria.R

/**
 * The login screen, shown while no user is signed in: the e-mail address and the password ([email], [password], changed
 * through [onEmailChange] and [onPasswordChange]) and the sign-in button ([onSignIn]), with a loader while a sign-in
 * runs, and under it the button that opens the create-account web view. An error of the main view model shows in a
 * dialog that [onCloseError] closes.
 */
@Composable
fun LoginScreen(
    email: () -> String,
    password: () -> String,
    onSignIn: () -> Unit,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCloseError: () -> Unit,
) {
    val viewModel = viewModel<MainViewModel>()
    IntroScreen(R.string.loginTitle, R.string.loginDescription, Modifier) {
        OutlinedTextField(
            value = email(),
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.emailAddressLabel)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            value = password(),
            onValueChange = onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.passwordLabel)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        if (viewModel.isLoading.value) {
            CircularProgressIndicator(Modifier.size(40.dp))
        } else {
            Button(onClick = onSignIn, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.buttonSignIn))
            }
            val activity = LocalContext.current as MainActivity
            TextButton(onClick = { viewModel.loginService.value.createAccount(activity.createAccountLauncher) }) {
                Text(stringResource(R.string.buttonCreateAccount))
            }
        }
    }
    if (viewModel.showError.value) {
        AlertDialog(
            onDismissRequest = onCloseError,
            confirmButton = { TextButton(onClick = onCloseError) { Text(stringResource(R.string.buttonOk)) } },
            text = { Text(viewModel.errorMessage.value ?: stringResource(R.string.anErrorHasOccurred)) },
        )
    }
}
