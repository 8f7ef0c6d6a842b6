/*
 * Launches Configuracoes under Robolectric and checks both tabs: that there are two pages, then
 * the title and a visible fragment of the right type for page 0 and, after switching, for page 1.
 * Idling the main looper after each change lets the pager attach its fragments before they are
 * inspected.
 */
package leonardo.approved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Fragments.TabExame;
import Fragments.TabMedia;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest {

    /** Título da aba atual, como o PagerTabStrip o mostra, e se o fragment dela está visível. */
    private static void assertAba(Configuracoes tela, ViewPager pager, String titulo, Class<?> tipo) {
        // Assumes the title strip is the pager's first child and that its middle TextView, child
        // 1, holds the current page's title.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        assertEquals(titulo, ((TextView) strip.getChildAt(1)).getText().toString());
        boolean visivel = false;
        for (Fragment f : tela.getSupportFragmentManager().getFragments()) {
            // The pager's adapter marks only the current page's fragment as user-visible, so this
            // picks out the selected tab even when a neighbouring fragment is also attached.
            if (tipo.isInstance(f) && f.getUserVisibleHint() && f.getView().isShown()) {
                visivel = true;
            }
        }
        assertTrue(visivel);
    }

    @Test
    public void mostraAbasExameEMediaFinal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Configuracoes.class);
        Configuracoes tela = Robolectric.buildActivity(Configuracoes.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = tela.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertAba(tela, pager, "Exame", TabExame.class);

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertAba(tela, pager, "Média Final", TabMedia.class);
    }
}
