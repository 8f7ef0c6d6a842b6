/*
 * Drives Principal the way a user would. Setup opens it through the package's launch intent. Each
 * test fills the two grade fields, taps Calcular and reads the resulting dialog, or opens the
 * settings menu. The calcular helper turns every case into one "title | message" string, so each
 * test is a list of inputs and expected texts covering a valid result, the limits of the
 * calculation, input errors and navigation to Configuracoes.
 */
package leonardo.approved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    private Intent launcher;
    private Principal principal;

    @Before
    public void abrirPeloLauncher() {
        // Pins the default locale so formatted results use a dot as the decimal separator, which
        // every expected string such as 9.00 needs.
        Locale.setDefault(Locale.US);
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("leonardo.approved");
        principal = Robolectric.buildActivity(Principal.class, launcher).setup().get();
    }

    private EditText campo(int id) {
        return principal.findViewById(id);
    }

    /** Preenche os campos, toca em Calcular e devolve título e mensagem do dialog. */
    private String calcular(String notaParcial, String mediaDesejada) {
        campo(R.id.txtNotaParcial).setText(notaParcial);
        campo(R.id.txtMediaDesejada).setText(mediaDesejada);
        principal.findViewById(R.id.btnCalcular).performClick();
        // Takes the most recently shown dialog, so consecutive calls in one test each read the
        // dialog their own click opened.
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dlg).getTitle() + " | " + shadowOf(dlg).getMessage();
    }

    @Test
    public void launcherAbrePrincipalComActionBar() {
        assertEquals(Principal.class.getName(), launcher.getComponent().getClassName());
        assertNotNull(principal.getSupportActionBar());
        assertEquals("Calcular", ((Button) principal.findViewById(R.id.btnCalcular)).getText());
    }

    @Test
    public void calculaNotaParaOExame() {
        assertEquals("Nota para o Exame | 9.00", calcular("4", "7"));
        AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
        dlg.getButton(AlertDialog.BUTTON_POSITIVE).performClick();    // OK fecha o dialog
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dlg.isShowing());
    }

    @Test
    public void regrasDoCalculo() {
        // An empty desired average is accepted: 4 alone expects 5.67. With 0 and 7 the needed exam
        // grade, 11.67, is above 10, so an explanation is expected instead of a number.
        assertEquals("Nota para o Exame | 5.67", calcular("4", ""));
        assertEquals("Nota para o Exame | A Média Desejada já foi alcançada com a Nota Parcial",
                calcular("10", "4"));
        assertEquals("Nota para o Exame | Média Desejada inalcançável, a Nota Exame (11.67) é superior a 10",
                calcular("0", "7"));
        // After a calculation both fields are expected to be emptied.
        assertEquals("", campo(R.id.txtNotaParcial).getText().toString());
        assertEquals("", campo(R.id.txtMediaDesejada).getText().toString());
    }

    @Test
    public void errosDePreenchimento() {
        assertEquals("OOPS! | Preencha pelo menos a Nota Parcial.", calcular("", "7"));
        // 11 breaks the 0 to 10 range for the partial grade, while 0.5 as the desired average
        // breaks its lower bound of 1.
        assertEquals("OOPS! | Insira números entre 0 e 10.", calcular("11", "7"));
        assertEquals("OOPS! | Insira números entre 1 e 10.", calcular("4", "0.5"));
        assertEquals("", campo(R.id.txtMediaDesejada).getText().toString());
    }

    @Test
    public void menuAbreConfiguracoes() {
        // Runs posted work first so the toolbar menu is populated before the item is triggered.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = principal.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent iniciada = shadowOf(principal).getNextStartedActivity();
        assertEquals(Configuracoes.class.getName(), iniciada.getComponent().getClassName());
    }
}
