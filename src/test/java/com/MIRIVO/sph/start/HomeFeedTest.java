package com.MIRIVO.sph.start;

import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/** J3: the home tab shows the server's top bar, banners and goods feed. */
public class HomeFeedTest extends AppTestCase {

    @Test
    public void theHomeTabShowsGoodsFromTheServer() {
        App.consentGiven();
        assertTrue(MainShellTest.startApp() instanceof MainActivity);
        List<String> texts = App.visibleTexts();
        assertTrue(texts.toString(), texts.contains("推荐"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Lumiere")));
    }
}
