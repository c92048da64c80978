package app.ui.background

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.main.MainViewModel
import com.alsalio.euria.R
import ui.theme.AppTheme

/**
 * The start screen, shown once a user is signed in until it is dismissed: a welcome and a button that dismisses it
 * (the main view model's startScreenDismissed), after which the main web screen shows.
 */
@Composable
fun StartScreenContent(modifier: Modifier?) {
    val viewModel = viewModel<MainViewModel>()
    IntroScreen(R.string.startTitle, R.string.startDescription, modifier ?: Modifier) {
        Button(onClick = { viewModel.startScreenDismissed.value = true }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.buttonStart))
        }
    }
}

/**
 * A full-screen column with a [title] in the scheme's text colour, a [description] and then [content] (the start and
 * login screens).
 */
@Composable
fun IntroScreen(title: Int, description: Int, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    val colors = AppTheme.colors
    Surface(modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(title),
                color = Color(colors.primaryTextColor.toULong()),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Text(
                stringResource(description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            content()
        }
    }
}
