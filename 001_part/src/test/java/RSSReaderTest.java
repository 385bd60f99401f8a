/*
 * Serves the feed from ../stubs/www on a local stub HTTP server and starts RSSReader with the feed
 * URL as a JAD property. It then checks the list title, the second item and the link the MIDlet
 * stored for it.
 */
import static org.junit.Assert.assertEquals;

import harness.Emu;
import java.io.File;
import javax.microedition.lcdui.List;
import org.junit.Test;
import stubserver.FileServer;

public class RSSReaderTest {
    @Test
    public void listsFeedItemsWithTheirLinks() throws Exception {
        FileServer server = new FileServer(0, new File("../stubs/www"));
        try {
            RSSReader r = (RSSReader) Emu.start("RSSReader", "--propertiesjad",
                    Emu.jad("RSSReader-URL", "http://127.0.0.1:" + server.getPort() + "/slashdot.rdf"));
            List list = (List) Emu.current();
            Emu.waitFor("items listed", () -> list.size() == 2);
            assertEquals("ローカル RSS", list.getTitle());
            assertEquals("二番目の記事", list.getString(1));
            assertEquals("http://127.0.0.1/2.html", r.links.elementAt(1));
        } finally {
            server.stop();
        }
    }
}
