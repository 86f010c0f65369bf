package oracle.sysman.emo.dist.streams;

/**
 * The model of a table of the Streams setup wizard's object pages. StreamSetupBean keeps a place
 * for one; the pages' tables are served by SchemaList and TableList.
 */
public class TableSelectDataSource
{
}
