// Stand-in for the app's registration server, which cannot be had here. It records each registration that
// holds a package name, a token and a date, and answers as RegistrationService expects.
// Run it with: java stubs/server/registration/RegistrationServer.java
package registration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {

	/** The port of the registration URL in the app's string table. */
	public static final int PORT = 8765;

	public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public RegistrationServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/register", this::register);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void register(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] field = pair.split("=", 2);
			if (field.length == 2 && !field[1].isEmpty()) {
				fields.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
			}
		}
		boolean recorded = fields.containsKey("pname") && fields.containsKey("regid") && fields.containsKey("regdate");
		if (recorded) {
			registrations.add(fields);
			System.out.println("registered " + fields.get("pname") + " token " + fields.get("regid")
					+ " on " + fields.get("regdate"));
		}
		byte[] body = ("{\"status\":\"" + (recorded ? "success" : "failure") + "\"}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		new RegistrationServer();
		System.out.println("registration server on http://localhost:" + PORT + "/register");
	}
}
