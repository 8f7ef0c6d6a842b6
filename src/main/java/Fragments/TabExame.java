package Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import leonardo.approved.R;

/**
 * Classe para definição do Fragment da Aba "Exame".
 */
public class TabExame extends Fragment {
    /**
     * Método que define qual layout será carregado dentro da aba utilizada.
     * @return layout resource que será carregado
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tab_exame, container, false);
    }
}
