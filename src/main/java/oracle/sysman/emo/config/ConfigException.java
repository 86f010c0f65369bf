package oracle.sysman.emo.config;

/**
 * A configuration step failed; the config commands turn it into a failed step (code 1).
 */
public class ConfigException extends Exception
{
  public ConfigException(String message)
  {
    super(message);
  }
}
