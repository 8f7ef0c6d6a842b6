package Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import leonardo.approved.R;

/**
 * Classe para definição do Fragment da Aba "Média Final".
 */
public class TabMedia extends Fragment {
    /**
     * Método que define qual layout será carregado dentro da aba utilizada.
     * @return layout resource que será carregado
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout params here; the fragment manager attaches the view,
        // so attachToRoot stays false.
        return inflater.inflate(R.layout.tab_media, container, false);
    }
}
