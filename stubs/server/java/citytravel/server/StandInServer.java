// Stand-in server for the app's web hosts (www., t., shopmgr., app., imgcity.citytravel.example and the
// other hosts the code names), which do not exist here; stubs/server/hosts points those names at this server.
// Connections are read by a small socket loop (headers kept in the JDK HttpServer's Headers map), not by
// com.sun.net.httpserver.HttpServer itself: that one answers 400 to request lines the app sends
// ("//index.php", "//public/...", raw UTF-8 in a query).
package citytravel.server;

import com.sun.net.httpserver.Headers;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import javax.imageio.ImageIO;

public final class StandInServer {
	private static boolean started;

	/** A request: method, host (no port), path with repeated slashes folded, and query + form params. */
	static final class Req {
		String method, host, path;
		final Map<String, String> params = new HashMap<>();
		final Headers headers = new Headers();
		String param(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }
		int intParam(String k, int def) { try { int v = Integer.parseInt(param(k)); return v > 0 ? v : def; } catch (Exception e) { return def; } }
	}

	/** A response: status, content type, body and extra headers. */
	static final class Resp {
		int code; String type; byte[] body; final Headers headers = new Headers();
		Resp(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
		static Resp text(int code, String type, String s) { return new Resp(code, type, s.getBytes(StandardCharsets.UTF_8)); }
	}

	public static synchronized void start(int port) {
		if (started) return;
		if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
		try {
			Routes.load();
			final ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
			final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; });
			Thread acc = new Thread(() -> {
				while (true) {
					try { Socket s = ss.accept(); pool.execute(() -> serve(s)); } catch (IOException e) { if (ss.isClosed()) return; }
				}
			}, "standin-accept");
			acc.setDaemon(true);
			acc.start();
			started = true;
		} catch (BindException e) {
			started = true; // another stand-in (or process) holds the port: use that one
			System.err.println("stand-in server: port " + port + " already in use: " + e.getMessage());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] a) throws Exception {
		start(a.length > 0 ? Integer.parseInt(a[0]) : 80);
		System.out.println("stand-in server listening");
		new CountDownLatch(1).await();
	}

	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
		return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	static void parseParams(String s, Map<String, String> into) {
		if (s == null) return;
		for (String kv : s.split("&")) {
			if (kv.isEmpty()) continue;
			int e = kv.indexOf('=');
			into.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
		}
	}

	private static String dec(String s) {
		try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
	}

	private static void serve(Socket s) {
		try (Socket sock = s) {
			sock.setSoTimeout(15000);
			InputStream in = new BufferedInputStream(sock.getInputStream());
			OutputStream out = new BufferedOutputStream(sock.getOutputStream());
			String rl = line(in);
			if (rl == null || rl.indexOf(' ') < 0) return;
			Req r = new Req();
			r.method = rl.substring(0, rl.indexOf(' ')).toUpperCase();
			int last = rl.lastIndexOf(" HTTP/");
			String target = rl.substring(rl.indexOf(' ') + 1, last > rl.indexOf(' ') ? last : rl.length()).trim();
			for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
				int c = h.indexOf(':');
				if (c > 0) r.headers.add(h.substring(0, c).trim(), h.substring(c + 1).trim());
			}
			String host = r.headers.getFirst("Host");
			if (target.matches("(?i)https?://.*")) { // absolute form
				int sl = target.indexOf('/', target.indexOf("//") + 2), qm = target.indexOf('?', target.indexOf("//") + 2);
				int end = sl < 0 ? (qm < 0 ? target.length() : qm) : (qm < 0 ? sl : Math.min(sl, qm));
				host = target.substring(target.indexOf("//") + 2, end);
				target = end < target.length() && target.charAt(end) == '?' ? "/" + target.substring(end) : target.substring(end);
			}
			r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
			int qm = target.indexOf('?');
			r.path = dec((qm < 0 ? target : target.substring(0, qm)).replaceAll("/{2,}", "/"));
			if (!r.path.startsWith("/")) r.path = "/" + r.path;
			if (qm >= 0) parseParams(target.substring(qm + 1), r.params);
			if ("100-continue".equalsIgnoreCase(r.headers.getFirst("Expect"))) { out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes()); out.flush(); }
			String cl = r.headers.getFirst("Content-Length");
			if (cl != null) {
				byte[] body = in.readNBytes(Integer.parseInt(cl.trim()));
				String ct = r.headers.getFirst("Content-Type");
				if (body.length > 0 && (ct == null || ct.contains("form-urlencoded"))) parseParams(new String(body, StandardCharsets.UTF_8), r.params);
			}
			Resp resp;
			try { resp = Routes.handle(r); } catch (Exception e) { e.printStackTrace(); resp = Resp.text(500, "text/plain; charset=utf-8", "server error: " + e); }
			StringBuilder hd = new StringBuilder("HTTP/1.1 ").append(resp.code).append(resp.code == 200 ? " OK" : resp.code == 404 ? " Not Found" : " Error")
					.append("\r\nContent-Type: ").append(resp.type).append("\r\nContent-Length: ").append(resp.body.length).append("\r\nConnection: close\r\n");
			for (Map.Entry<String, List<String>> e : resp.headers.entrySet()) for (String v : e.getValue()) hd.append(e.getKey()).append(": ").append(v).append("\r\n");
			out.write(hd.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
			if (!"HEAD".equals(r.method)) out.write(resp.body);
			out.flush();
		} catch (Exception ignored) {
		}
	}

	/** A small one-colour PNG; the colour follows the path, so each picture looks the same every time. */
	static Resp image(String path) throws IOException {
		BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		int rgb = 0x406080 | (path.hashCode() & 0x3f3f3f);
		for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(img, "png", b);
		return new Resp(200, "image/png", b.toByteArray());
	}

	/** A stand-in package: a zip holding one text entry, with a fixed time so that each download has the same bytes. */
	static Resp apk(String path) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(b)) {
			ZipEntry entry = new ZipEntry("README.txt");
			entry.setTime(0);
			z.putNextEntry(entry);
			z.write(("stand-in package for " + path + "\n").getBytes(StandardCharsets.UTF_8));
			z.closeEntry();
		}
		return new Resp(200, "application/vnd.android.package-archive", b.toByteArray());
	}
}
