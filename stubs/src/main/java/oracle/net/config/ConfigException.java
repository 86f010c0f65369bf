/* Stand-in for the network configuration library's error. */
package oracle.net.config;

public class ConfigException extends Exception
{
  public ConfigException(String message)
  {
    super(message);
  }
}
