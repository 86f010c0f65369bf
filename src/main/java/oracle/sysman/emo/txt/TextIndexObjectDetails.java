/*
 * Holds one string per Text index preference, filled through setters and read back through
 * getters, with no checks, no derived values and no state shared with other classes.
 */
package oracle.sysman.emo.txt;

/**
 * Preferences of a Text index, as CTX_REPORT.DESCRIBE_INDEX reports them.
 */
public class TextIndexObjectDetails
{
  /** datastore */
  private String m_dataStore;
  /** filter */
  private String m_filter;
  /** section group */
  private String m_sectionGroup;
  /** lexer */
  private String m_lexer;
  /** wordlist */
  private String m_wordList;
  /** stemmer */
  private String m_stemmer;
  /** fuzzy match */
  private String m_fuzzyMatch;
  /** stoplist */
  private String m_stopList;
  /** storage */
  private String m_storage;

  /**
   * No field is set here, so every getter returns null until its setter has been called.
   */
  public TextIndexObjectDetails()
  {
  }

  public String getDataStore()
  {
    return m_dataStore;
  }

  /**
   * The value is stored exactly as given, so a null stays null; TextIndexAttributes, by contrast,
   * turns null into an empty string.
   */
  public void setDataStore(String dataStore)
  {
    m_dataStore = dataStore;
  }

  public String getFilter()
  {
    return m_filter;
  }

  public void setFilter(String filter)
  {
    m_filter = filter;
  }

  public String getSectionGroup()
  {
    return m_sectionGroup;
  }

  public void setSectionGroup(String sectionGroup)
  {
    m_sectionGroup = sectionGroup;
  }

  public String getLexer()
  {
    return m_lexer;
  }

  public void setLexer(String lexer)
  {
    m_lexer = lexer;
  }

  public String getWordList()
  {
    return m_wordList;
  }

  public void setWordList(String wordList)
  {
    m_wordList = wordList;
  }

  public String getStemmer()
  {
    return m_stemmer;
  }

  public void setStemmer(String stemmer)
  {
    m_stemmer = stemmer;
  }

  public String getFuzzyMatch()
  {
    return m_fuzzyMatch;
  }

  public void setFuzzyMatch(String fuzzyMatch)
  {
    m_fuzzyMatch = fuzzyMatch;
  }

  public String getStopList()
  {
    return m_stopList;
  }

  public void setStopList(String stopList)
  {
    m_stopList = stopList;
  }

  public String getStorage()
  {
    return m_storage;
  }

  /**
   * Like every setter in this class, it replaces the earlier value without checking it.
   */
  public void setStorage(String storage)
  {
    m_storage = storage;
  }


}
