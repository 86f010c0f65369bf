package oracle.sysman.db.eusr.dir;

/**
 * The order of search results: SearchResult.sort() asks whether one entry comes before another.
 */
public interface SearchResultComparitor
{
  public boolean isLessThan(Object obj1, Object obj2);
}
