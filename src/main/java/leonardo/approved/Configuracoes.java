/*
 * Shows two swipeable tabs by giving the layout's ViewPager an inline FragmentPagerAdapter, where
 * the position picks both the fragment and its title: 0 is TabExame, any other position TabMedia.
 */
package leonardo.approved;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import Fragments.TabExame;
import Fragments.TabMedia;

/**
 * Tela de Configurações, aberta pelo menu da tela Principal: abas "Exame" e "Média Final".
 */
public class Configuracoes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracoes);    // ViewPager com os títulos das abas

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Aba 0: Exame; aba 1: Média Final
            @Override
            public Fragment getItem(int position) {
                // The pager's adapter calls this only when it holds no fragment for the position
                // yet, so each tab is created once and then reused.
                return position == 0 ? new TabExame() : new TabMedia();
            }

            @Override
            public int getCount() {
                // Must stay in step with the two-way branches in getItem and getPageTitle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Exame" : "Média Final";
            }
        });
    }
}
