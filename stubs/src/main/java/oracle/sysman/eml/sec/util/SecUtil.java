/* Stand-in for oracle.sysman.eml.sec.util.SecUtil: security helpers of the command-line tools.
   passwdRead shows each prompt and reads a password: from the terminal without echo when there is
   one, else a line of standard input. */
package oracle.sysman.eml.sec.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

public class SecUtil
{
  private SecUtil()
  {
  }

  /** One password for each prompt, in order; null for a prompt answered by end of input. */
  public static String[] passwdRead(String[] prompts)
    throws IOException
  {
    String[] pwds = new String[prompts.length];
    Console console = System.console();
    BufferedReader in = (console == null) ? new BufferedReader(new InputStreamReader(System.in)) : null;
    for (int i = 0; i < prompts.length; i++)
    {
      if (console != null)
      {
        char[] pw = console.readPassword("%s", prompts[i]);
        pwds[i] = (pw == null) ? null : new String(pw);
      }
      else
      {
        System.out.print(prompts[i]);
        System.out.flush();
        pwds[i] = in.readLine();
      }
    }
    return pwds;
  }
}
