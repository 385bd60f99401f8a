/*
 * Small local HTTP server standing in for the remote sites the HTTP samples read (see README,
 * "Stand-ins"): it serves the files under a folder by GET, with a content type from the file
 * name, and answers 404 for anything else.
 * Usage: java -cp stubs/target/classes stubserver.FileServer <port> <folder>
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class FileServer {
    private final HttpServer server;

    public FileServer(int port, final File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", (HttpExchange ex) -> {
            File f = new File(root, ex.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = "GET".equals(ex.getRequestMethod()) && f.isFile()
                    && f.getPath().startsWith(root.getCanonicalPath() + File.separator);
            byte[] body = ok ? Files.readAllBytes(f.toPath()) : "not found".getBytes("UTF-8");
            String name = f.getName();
            ex.getResponseHeaders().set("Content-Type", !ok ? "text/plain"
                    : name.endsWith(".rdf") || name.endsWith(".xml") ? "application/xml" : "text/plain; charset=UTF-8");
            ex.sendResponseHeaders(ok ? 200 : 404, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
    }

    /** The port the server listens on, useful when it was started on port 0. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FileServer s = new FileServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("serving " + args[1] + " on http://127.0.0.1:" + s.getPort() + "/");
    }
}
