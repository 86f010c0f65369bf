package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the Streams setup wizard's object pages over TableSelectDataSource. StreamSetupBean keeps
 * a place for one; the pages' tables are served by SchemaList and TableList.
 */
public class TableSelectUIDataSource extends SimpleTableUIDataSource
{
}
