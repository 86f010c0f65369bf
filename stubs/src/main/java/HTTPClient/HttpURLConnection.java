/* Stand-in for the HTTP client library's URL connection: a java.net.HttpURLConnection that hands
 * the request on to the JDK's own connection for the URL (http and https only). */
package HTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Proxy use, redirects, caching and timeouts are therefore the JDK's behaviour rather than the
 * HTTPClient library's own HTTP code, and connect is the only call that also sets this object's
 * inherited connected flag.
 */
public class HttpURLConnection extends java.net.HttpURLConnection
{
  private final java.net.HttpURLConnection con;

  public HttpURLConnection(URL url) throws ProtocolNotSuppException, IOException
  {
    super(url);
    String p = url.getProtocol();
    if (!"http".equalsIgnoreCase(p) && !"https".equalsIgnoreCase(p))
      throw new ProtocolNotSuppException("protocol not supported: " + p);
    con = (java.net.HttpURLConnection) url.openConnection();
  }

  public void connect() throws IOException { con.connect(); connected = true; }
  public void disconnect() { con.disconnect(); }
  public boolean usingProxy() { return con.usingProxy(); }
  public InputStream getInputStream() throws IOException { return con.getInputStream(); }
  public OutputStream getOutputStream() throws IOException { return con.getOutputStream(); }
  public InputStream getErrorStream() { return con.getErrorStream(); }
  public int getResponseCode() throws IOException { return con.getResponseCode(); }
  public String getResponseMessage() throws IOException { return con.getResponseMessage(); }
  public String getHeaderField(String name) { return con.getHeaderField(name); }
  public String getHeaderField(int n) { return con.getHeaderField(n); }
  public String getHeaderFieldKey(int n) { return con.getHeaderFieldKey(n); }
  public Map<String, List<String>> getHeaderFields() { return con.getHeaderFields(); }
  public void setRequestMethod(String method) throws java.net.ProtocolException { con.setRequestMethod(method); }
  public String getRequestMethod() { return con.getRequestMethod(); }
  public void setRequestProperty(String key, String value) { con.setRequestProperty(key, value); }
  public void addRequestProperty(String key, String value) { con.addRequestProperty(key, value); }
  public String getRequestProperty(String key) { return con.getRequestProperty(key); }
  public Map<String, List<String>> getRequestProperties() { return con.getRequestProperties(); }
  public void setDoInput(boolean b) { con.setDoInput(b); }
  public void setDoOutput(boolean b) { con.setDoOutput(b); }
  public void setUseCaches(boolean b) { con.setUseCaches(b); }
  public void setConnectTimeout(int t) { con.setConnectTimeout(t); }
  public void setReadTimeout(int t) { con.setReadTimeout(t); }
  public void setInstanceFollowRedirects(boolean b) { con.setInstanceFollowRedirects(b); }
  public String getContentType() { return con.getContentType(); }
  public int getContentLength() { return con.getContentLength(); }
}
