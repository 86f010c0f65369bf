package oracle.sysman.emo.ha;

/**
 * The statements of the availability page's regions. The page objects (HABaseObject and its
 * beans) implement it; the statements they run stand in the beans themselves, so it declares
 * none.
 */
public interface HAPageSql
{
}
