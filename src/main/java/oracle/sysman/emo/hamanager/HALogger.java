package oracle.sysman.emo.hamanager;

/**
 * The log of the availability and recovery jobs: messages at four levels. getLevel gives the
 * lowest level that is written: 1 debug, 2 info, 3 warn, 4 error.
 */
public interface HALogger
{
  void debug(String message);

  void info(String message);

  void warn(String message);

  void error(String message);

  void error(String message, Throwable throwable);

  int getLevel();
}
