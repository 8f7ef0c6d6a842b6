package Adapter;

/**
 * Classe para definição da classe do recycler view.
 * Definição das propriedades ID do icone e Título do card
 */
public class InformationRecycler {
    /**
     * Icon resource ID and title are public fields, set directly, unchecked.
     */
    public int iconID;
    public String title;
}
