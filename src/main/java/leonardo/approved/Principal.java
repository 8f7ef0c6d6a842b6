package leonardo.approved;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Main screen: computes the exam grade needed to reach a desired average, weighting the partial
 * grade 0.4 and the exam 0.6.
 */
public class Principal extends AppCompatActivity implements View.OnClickListener {

    private Button btnCalcular;         // Referência para o Botão de calcular a Nota necessária
    private EditText txtNotaParcial;    // Referência para o input Nota Parcial
    private EditText txtMediaDesejada;  // Referência para o input Média Desejada

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);    // Inflate do formulário

        configurarFormulario();                         // Chamada principal para configurar o formulário
    }

    /**
     * Must run after setContentView, since every findViewById here needs the inflated layout.
     */
    private void configurarFormulario() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        txtNotaParcial = findViewById(R.id.txtNotaParcial);
        txtMediaDesejada = findViewById(R.id.txtMediaDesejada);
        btnCalcular = findViewById(R.id.btnCalcular);
        btnCalcular.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_principal, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, Configuracoes.class));
        }

        // Falls through to super even after launching settings, so its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() ==  R.id.btnCalcular) {

            // variaveis para preenchimento dos inputs
            String mp, md;
            // Empty text and a lone "." are caught below because Double.parseDouble throws on
            // both; any other text is parsed as is.
            mp = txtNotaParcial.getText().toString();
            md = txtMediaDesejada.getText().toString();

            // Verificação de preenchimento do primeiro input (campo obrigatório)
            if (mp.equals("") || mp.equals(".")) {
                exibirResultado("OOPS!", "Preencha pelo menos a Nota Parcial.");
            }
            // Verificação para valores incoerentes
            else {

                // conversão dos valores
                double valor_mp, valor_ms, valor_mf;
                valor_mp = Double.parseDouble(txtNotaParcial.getText().toString());

                // The partial grade must lie in 0..10; the desired average below uses 1..10
                // instead.
                if (valor_mp < 0 || valor_mp > 10) {
                    // alert de erro
                    exibirResultado("OOPS!", "Insira números entre 0 e 10.");
                } else {

                    // Segundo input
                    // Se o input estiver em branco, o valor de 5 é utilizado como padrão (média aprovação)
                    if (md.equals("") || md.equals(".")) {
                        // With the default 5 and MP in 0..10, the result always falls between 1.67
                        // (MP=10) and 8.33 (MP=0).
                        valor_ms = 5.0;
                        // Example: MP=4, MS=5 gives (5 - 1.6) / 0.6 = 5.67.
                        valor_mf = (valor_ms - (0.4 * valor_mp)) / 0.6;

                        if (valor_mf <= 0) {
                            exibirResultado("Nota para o Exame", "A Média Desejada já foi alcançada com a Nota Parcial");
                        } else if (valor_mf > 10) {
                            exibirResultado("Nota para o Exame", valor_mf, "Média Desejada inalcançável");
                        } else {
                            exibirResultado("Nota para o Exame", valor_mf);
                        }
                    } else {
                        valor_ms = Double.parseDouble(txtMediaDesejada.getText().toString());

                        if (valor_ms < 1 || valor_ms > 10) {
                            exibirResultado("OOPS!", "Insira números entre 1 e 10.");
                        } else {
                            // fórmula padrão, onde MF = (MS - (0.4 * MP)) / 0.6 ;
                            valor_mf = (valor_ms - (0.4 * valor_mp)) / 0.6;

                            // MF <= 0 when MS <= 0.4*MP, e.g. MP=10, MS=4; MF > 10 when MS > 6 +
                            // 0.4*MP, e.g. MP=0, MS=7 gives 11.67.
                            if (valor_mf <= 0) {
                                exibirResultado("Nota para o Exame", "A Média Desejada já foi alcançada com a Nota Parcial");
                            } else if (valor_mf > 10) {
                                exibirResultado("Nota para o Exame", valor_mf, "Média Desejada inalcançável");
                            } else {
                                exibirResultado("Nota para o Exame", valor_mf);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Exibição dos resultados
     */

    // Utilizado para Aviso, sem passagem de resultado numérico (Ex. "Preencha pelo menos a Nota Parcial.")
    private void exibirResultado(String titulo, String mensagem) {
        // The positive button only dismisses; nothing is kept once the dialog closes.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setIcon(R.drawable.alert_circle_outline);
        dlg.setTitle(titulo);
        dlg.setMessage(mensagem);
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dlg.dismiss();
            }
        });
        dlg.show();
        // Fields are cleared after every dialog, errors included, so input is always re-entered;
        // show() does not block, so this runs while the dialog is open.
        limparCampos();
    }

    // Utilizado para Resultado. (Ex. 9.74)
    private void exibirResultado(String titulo, double resultado) {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setIcon(R.drawable.check_circle_outline);
        dlg.setTitle(titulo);
        // %.2f uses the default locale, so the decimal separator can be a comma.
        dlg.setMessage(String.format("%.2f", resultado));
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dlg.dismiss();
            }
        });
        dlg.show();
        limparCampos();
    }

    // Utilizado para Resultado seguido por Aviso. (Ex. "Média Desejada inalcançável, a Nota Exame (12.84) é superior a 10")
    private void exibirResultado(String titulo, double resultado, String mensagem) {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setIcon(R.drawable.alert_circle_outline);
        dlg.setTitle(titulo);
        // Example: 12.8367 renders as "..., a Nota Exame (12.84) é superior a 10".
        dlg.setMessage(String.format(mensagem + ", a Nota Exame (%.2f) é superior a 10", resultado));
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dlg.dismiss();
            }
        });
        dlg.show();
        limparCampos();
    }

    // Função para limpar o campo depois do uso (botão de calcular)
    private void limparCampos() {
        txtNotaParcial.setText("");
        txtMediaDesejada.setText("");
    }
}
