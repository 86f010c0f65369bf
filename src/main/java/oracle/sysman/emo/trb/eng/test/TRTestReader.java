/*
 * Reads a regression test line by line and builds the TREngObjectReorg it describes. readTest
 * checks the DEFINE REORG header, then takes OPTIONS and OBJECTS blocks in any order and any
 * number until an END REORG with the same name. Option lines are applied to the reorganization at
 * once, so a later line overrides an earlier one. Object lines are collected and handed over only
 * at the end. Every reader pulls lines through nextLine, which shares one reader and one line
 * counter, so error messages name the line where parsing stopped.
 */
package oracle.sysman.emo.trb.eng.test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngObjectReorg;
import oracle.sysman.emo.trb.eng.TREngSessionParameter;
import oracle.sysman.emo.trb.eng.TREngStorage;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;

/**
 * Reads a regression test of the reorganization engine: a reorganization spec as
 * TREngTurboReorg.writeReorgSpec writes it, and builds the object reorganization it describes on
 * the target.
 *
 * <pre>
 * DEFINE REORG "name"
 *   BEGIN OPTIONS
 *     SCRATCH_TS "ts" | ONLINE [ROWID_ALLOWED] | PARALLEL [DEGREE n] | NOLOGGING
 *     NO_FAILURE_PREDICTION | NO_COMMIT_INTERVAL | COMMIT_INTERVAL n
 *     REGEN_STATS COMPUTE | REGEN_STATS SAMPLE_SIZE DEFAULT | REGEN_STATS SAMPLE_SIZE n
 *     BEGIN SESSION_PARAMETERS
 *       name INTEGER n | name STRING "text" | name BOOLEAN value
 *     END SESSION_PARAMETERS
 *   END OPTIONS
 *   BEGIN OBJECTS
 *     TABLE "schema"."name" [TABLESPACE "ts"]
 *   END OBJECTS
 * END REORG "name"
 * </pre>
 *
 * Blank lines and lines starting with -- are skipped; keywords are matched ignoring case.
 */
public class TRTestReader
{
  private BufferedReader          m_in;
  private TRDBAccess              m_dba;
  /**
   * Counts every physical line read, including blank and comment lines, so the number in an error
   * matches the file's own line numbering.
   */
  private int                     m_lineNo = 0;

  /**
   * @param listener the harness that runs the test; it starts the generation and receives its
   *                 completion, the reader needs nothing of it
   * @param in the test
   * @param dba the target
   */
  public TRTestReader(TREngGenerationListener listener, Reader in, TRDBAccess dba)
  {
    m_in = new BufferedReader(in);
    m_dba = dba;
  }

  /**
   * The reorganization of the test, with its options and objects set.
   */
  public TREngTurboReorg readTest()
    throws CMUtilAssertionException, CMUtilClientInputException, IOException
  {
    String line = nextLine();
    String[] words = split(line);
    if (words.length < 3 || !"DEFINE".equalsIgnoreCase(words[0]) || !"REORG".equalsIgnoreCase(words[1]))
      throw error("DEFINE REORG \"name\" expected");
    String name = unquote(words[2]);

    // The user comes from the target's session when there is one, else it stays null.
    String user = (m_dba.getSession() == null) ? null : m_dba.getSession().getUsername();
    // Only the target access and the user are passed on; target name, password, role and
    // repository connection are null.
    TREngObjectReorg tr = new TREngObjectReorg(m_dba, Locale.getDefault(), null, user, null, null, null);
    Vector objects = new Vector();

    while (true)
    {
      words = split(nextLine());
      if (is(words, "BEGIN", "OPTIONS"))
        readOptions(tr);
      else if (is(words, "BEGIN", "OBJECTS"))
        readObjects(objects);
      else if (words.length == 3 && "END".equalsIgnoreCase(words[0]) && "REORG".equalsIgnoreCase(words[1]))
      {
        // The names are compared case-sensitively after unquoting, so DEFINE REORG "R1" closed by
        // END REORG r1 is an error.
        if (!name.equals(unquote(words[2])))
          throw error("END REORG \"" + name + "\" expected");
        break;
      }
      else
        throw error("BEGIN OPTIONS, BEGIN OBJECTS or END REORG expected");
    }
    // Objects are set only after END REORG, so the objects of all OBJECTS blocks end up in this
    // one vector.
    tr.setReorgObjects(objects);
    return tr;
  }

  private void readOptions(TREngObjectReorg tr)
    throws IOException, CMUtilClientInputException
  {
    while (true)
    {
      String[] w = split(nextLine());
      // w[0] always exists: nextLine returns a trimmed, non-empty line, and split keeps every
      // non-blank character, so it yields at least one word.
      String key = w[0].toUpperCase();
      if (is(w, "END", "OPTIONS"))
        return;
      if (is(w, "BEGIN", "SESSION_PARAMETERS"))
        tr.setSessionParameters(readSessionParameters());
      else if (key.equals("SCRATCH_TS") && w.length == 2)
        tr.setScratchTablespace(unquote(w[1]));
      else if (key.equals("ONLINE"))
      {
        tr.setOnlineReorganization(true);
        // A bare ONLINE sets the rowid method to false, and words after ROWID_ALLOWED are ignored.
        tr.setOnlineRowidMethod(w.length > 1 && "ROWID_ALLOWED".equalsIgnoreCase(w[1]));
      }
      else if (key.equals("PARALLEL"))
      {
        tr.setParallelExecution(true);
        // PARALLEL without DEGREE n turns parallel execution on and leaves the degree as it was.
        if (w.length == 3 && "DEGREE".equalsIgnoreCase(w[1]))
          tr.setParallelDegree(number(w[2]));
      }
      else if (key.equals("NOLOGGING"))
        tr.setNologging(true);
      else if (key.equals("NO_FAILURE_PREDICTION"))
        tr.setFailurePrediction(false);
      else if (key.equals("NO_COMMIT_INTERVAL"))
        tr.setCommitInterval(TREngTurboReorg.NO_INTERMEDIATE_COMMIT);
      else if (key.equals("COMMIT_INTERVAL") && w.length == 2)
        tr.setCommitInterval(number(w[1]));
      else if (key.equals("REGEN_STATS") && w.length >= 2)
      {
        // This is set before the sample size is checked, but a malformed line throws anyway.
        tr.setRegenerateCBOStats(true);
        if ("COMPUTE".equalsIgnoreCase(w[1]))
          tr.setCBOStatsSampleSize(TREngTurboReorg.STATS_COMPUTE);
        else if ("SAMPLE_SIZE".equalsIgnoreCase(w[1]) && w.length == 3)
          tr.setCBOStatsSampleSize("DEFAULT".equalsIgnoreCase(w[2])
                                   ? TREngTurboReorg.STATS_SAMPLE_SIZE_DEFAULT : number(w[2]));
        else
          throw error("REGEN_STATS COMPUTE or REGEN_STATS SAMPLE_SIZE n expected");
      }
      else
        throw error("unknown option " + w[0]);
    }
  }

  private Vector readSessionParameters()
    throws IOException, CMUtilClientInputException
  {
    Vector params = new Vector();
    while (true)
    {
      String[] w = split(nextLine());
      if (is(w, "END", "SESSION_PARAMETERS"))
        return params;
      if (w.length != 3)
        throw error("session parameter: name type value expected");
      int type;
      if ("INTEGER".equalsIgnoreCase(w[1]))
        type = TREngSessionParameter.INTEGER;
      else if ("STRING".equalsIgnoreCase(w[1]))
        type = TREngSessionParameter.STRING;
      else if ("BOOLEAN".equalsIgnoreCase(w[1]))
        type = TREngSessionParameter.BOOLEAN;
      else
        throw error("unknown session parameter type " + w[1]);
      // Only the value is unquoted. Because split keeps a quoted word whole, STRING "a b" still
      // gives exactly three words.
      params.addElement(new TREngSessionParameter(w[0], type, unquote(w[2])));
    }
  }

  private void readObjects(Vector objects)
    throws IOException, CMUtilClientInputException
  {
    while (true)
    {
      String[] w = split(nextLine());
      if (is(w, "END", "OBJECTS"))
        return;
      if (w.length != 2 && w.length != 4)
        throw error("object: type \"schema\".\"name\" [TABLESPACE \"ts\"] expected");
      int type = typeOf(w[0]);
      String qualified = w[1];
      // For "SCOTT"."EMP" the separator is found at 6. substring(0, 7) is "SCOTT" with its quotes,
      // and substring(8) is "EMP", so each part keeps its quotes for unquote to strip.
      int dot = qualified.indexOf("\".\"");
      if (dot < 0)
        throw error("\"schema\".\"name\" expected");
      TREngObject obj = new TREngObject(type, unquote(qualified.substring(0, dot + 1)),
                                        unquote(qualified.substring(dot + 2)));
      if (w.length == 4)
      {
        if (!"TABLESPACE".equalsIgnoreCase(w[2]))
          throw error("TABLESPACE expected");
        TREngStorage sto = new TREngStorage();
        sto.setTablespace(unquote(w[3]));
        obj.setStorage(sto);
      }
      objects.addElement(obj);
    }
  }

  /** The type code of a type name as typeIndextoName gives it. */
  private int typeOf(String name) throws CMUtilClientInputException
  {
    // Every code from 0 to TR_TYPE_PROFILE is tried against its name, ignoring case, and the first
    // match wins. Codes without a name are skipped.
    for (int t = 0; t <= TREngTurboReorg.TR_TYPE_PROFILE; t++)
    {
      String n = TREngTurboReorg.typeIndextoName(t);
      if (n != null && n.equalsIgnoreCase(name))
        return t;
    }
    throw error("unknown object type " + name);
  }

  private String nextLine() throws IOException, CMUtilClientInputException
  {
    String line;
    while ((line = m_in.readLine()) != null)
    {
      m_lineNo++;
      line = line.trim();
      if (line.length() > 0 && !line.startsWith("--"))
        return line;
    }
    throw error("unexpected end of the test");
  }

  /** The words of the line; a quoted word keeps its blanks. */
  private static String[] split(String line)
  {
    Vector words = new Vector();
    StringBuffer w = new StringBuffer();
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++)
    {
      char c = line.charAt(i);
      // The quote toggles before the blank test and is kept in the word. For TABLE "A B"."C" this
      // gives TABLE and "A B"."C". An unbalanced quote makes the rest of the line one word.
      if (c == '"')
        quoted = !quoted;
      if (!quoted && Character.isWhitespace(c))
      {
        if (w.length() > 0)
          words.addElement(w.toString());
        w.setLength(0);
      }
      else
        w.append(c);
    }
    // Flushes the last word, since a line need not end in a blank.
    if (w.length() > 0)
      words.addElement(w.toString());
    String[] a = new String[words.size()];
    words.copyInto(a);
    return a;
  }

  private static boolean is(String[] w, String first, String second)
  {
    return w.length == 2 && first.equalsIgnoreCase(w[0]) && second.equalsIgnoreCase(w[1]);
  }

  private static String unquote(String s)
  {
    // Strips only one outer pair of quotes. A lone " or an unquoted word is returned as it is.
    if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
      return s.substring(1, s.length() - 1);
    return s;
  }

  private int number(String s) throws CMUtilClientInputException
  {
    try
    {
      // Non-digits and values outside the int range both become a client input error that carries
      // the line number.
      return Integer.parseInt(s);
    }
    catch (NumberFormatException e)
    {
      throw error("number expected: " + s);
    }
  }

  private CMUtilClientInputException error(String message)
  {
    // Returns the exception instead of throwing it, so callers write throw error(...) and the
    // compiler sees that control ends there.
    return new CMUtilClientInputException("line " + m_lineNo + ": " + message);
  }
}
