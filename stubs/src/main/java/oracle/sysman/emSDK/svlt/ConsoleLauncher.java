/*
 * Stand-in for the application server that hosts the console: starts the database replacement,
 * then serves the console on localhost (port: system property console.port, default 8080) with
 * the front controller (EMServlet) under /console/*, until the process is stopped.
 */
package oracle.sysman.emSDK.svlt;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.ReplacementDatabase;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

public class ConsoleLauncher
{
  public static final String PORT_PROPERTY = "console.port";
  public static final int DEFAULT_PORT = 8080;

  public static void main(String[] args) throws Exception
  {
    String p = System.getProperty(PORT_PROPERTY);
    int port = (p == null || p.trim().length() == 0 || p.startsWith("$")) ? DEFAULT_PORT
                                                                         : Integer.parseInt(p.trim());
    Server server = start(port);
    System.out.println("Console: http://localhost:" + port + EMServletUtil.CONSOLE_SERVLET_PATH + "/");
    server.join();
  }

  /** Starts the replacement and the server; returns the running server. */
  public static Server start(int port) throws Exception
  {
    ReplacementDatabase.start();

    Server server = new Server();
    SelectChannelConnector connector = new SelectChannelConnector();
    connector.setHost("localhost");
    connector.setPort(port);
    server.addConnector(connector);

    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/");
    ServletHolder holder = new ServletHolder(new EMServlet());
    holder.setInitOrder(1);
    context.addServlet(holder, EMServletUtil.CONSOLE_SERVLET_PATH + "/*");
    context.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void service(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException
      {
        resp.sendRedirect(EMServletUtil.CONSOLE_SERVLET_PATH + "/");
      }
    }), "/");
    server.setHandler(context);
    server.setStopAtShutdown(true);
    server.start();
    return server;
  }
}
