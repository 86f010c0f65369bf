/*
 * Reorganizes a cluster by dropping and recreating it, together with the table work items and the
 * index work item attached to it. genLeft and genRight decide where the drop goes. In a tablespace
 * reorg the drop runs on the left, while in an object reorg both drop and create run on the right.
 * doDrop drops the member tables first, then the cluster index, then the cluster. doCreate
 * rebuilds them in reverse: cluster, index, then tables. doDrop saves the index's parallel reset
 * statement, and doCreate issues it last.
 */
package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRClusterAdapter;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 *
 *  TREngClusterWorkItem extends TREngWorkItem and implements the specific methods
 *  that are required to reorganize a database cluster.
 *
 *
 */

public class TREngClusterWorkItem extends TREngWorkItem
{
    /**
     *  Constructor creates a cluster work item that is reorganized by drop and create.
     */
    public TREngClusterWorkItem( TREngTurboReorg tr, String schema, String name )
    {
        // Type 0 makes getNewDBObjectAdapter load the Cluster adapter.
        super( tr, 0, schema, name );
        setDropCreate( true );
    }

    //
    // The following methods are overrides of those in TREngWorkItem.
    // See TREngWorkItem for documentation.
    //

    @Override
    protected String getTypeName() { return "CLUSTER"; }

    @Override
    protected String getRebuildVerb() {return "***ERROR***"; }

    @Override
    protected boolean canAlterReorgParallel( TREngDependRow dr )
    {
        // Clusters allow parallel reorg whatever the dependency row holds.
        return true;
    }

    // Package methods of TREngClusterWorkItem

    void addClusterTable( TREngTableWorkItem twi )
    {
        // The vector is created on first add, so getClusterTables returns null while no table is
        // attached.
        if( m_clusTables == null )
        {
            m_clusTables = new Vector();
        }

        m_clusTables.addElement( twi );
    }

    Vector getClusterTables()
    {
        return m_clusTables;
    }

    void setClusterIndex( TREngIndexWorkItem iwi )
    {
        m_clusterIndex = iwi;
    }

    TREngIndexWorkItem getClusterIndex()
    {
        return m_clusterIndex;
    }

    // These methods are overrides of those in TREngWorkItem.
    // See TREngWorkItem for documentation.

    @Override
    void genLeft( TRScript script, String scratchTS )
        throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
    {
        // In a tablespace reorg the drop happens here, and genRight then only creates.
        if( isTablespaceReorg() )
        {
            doDrop( script, scratchTS );
        }
    }

    @Override
    void genRight( TRScript script, String scratchTS )
        throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
    {
        // In an object reorg the drop and the create happen together on the right side.
        if( ! isTablespaceReorg() )
            doDrop( script, scratchTS );

        doCreate( script, scratchTS );
    }

    private void doDrop( TRScript script, String scratchTS )
        throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
    {
        String dropSQL;

        // Member tables are dropped through their own genLeft before the cluster itself is
        // dropped.
        if( m_clusTables != null )
        {
            Enumeration tEnum = m_clusTables.elements();
            while( tEnum.hasMoreElements() )
            {
                TREngTableWorkItem twi = (TREngTableWorkItem) tEnum.nextElement();
                twi.genLeft( script, scratchTS );
            }
        }

        if( m_clusterIndex != null )
        {
            // The adapter must exist before setParallelOption runs. Its reset SQL is kept in a
            // field so that the end of doCreate can issue it.
            m_clusterIndex.createDBObjectAdapter();
            m_resetIdxParSQL = m_clusterIndex.setParallelOption();
            m_clusterIndex.dropCreate( script, true );
        }

        // Failure prediction uses only the first dependency row, and the assertion fails when
        // there are none.
        if( m_doFailurePrediction )
        {
            CMUtilAssertionException.assertException( hasDependencies(),
                "cluster doDrop: no dependencies" );

            Enumeration depEnum = getDependencyVector().elements();
            TREngDependRow dr   = (TREngDependRow) depEnum.nextElement();
            m_fp.removeObjectFromTS( dr.getTablespace(), getSchema(), dr );
        }

        // Produces DROP CLUSTER followed by the quoted schema and name, for example "S"."C".
        dropSQL = "DROP CLUSTER " + getQuotedObjName();

        script.putStep( dropSQL );
    }

    private void doCreate( TRScript script, String scratchTS )
        throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
    {
        // The cluster's own parallel reset statement is held back and issued after everything is
        // recreated.
        String resetParSQL = setParallelOption();

        if( m_doFailurePrediction )
        {
            CMUtilAssertionException.assertException( hasDependencies(), "cluster doCreate: no dependencies" );
            Enumeration depEnum = getDependencyVector().elements();
            TREngDependRow dr   = (TREngDependRow) depEnum.nextElement();

            // Only an object reorg looks up target storage; in a tablespace reorg it stays null.
            TREngStorage so = isObjectReorg() ? getObjStorageFor( dr ) : null;
            String tbspOriginal =  dr.getTablespace();
            String tbspTarget = tbspOriginal; // default to the one that exists already

            // The target changes only when the storage has its tablespace set. For example, with
            // the row in USERS and storage set to DATA2, the fit is checked in DATA2; otherwise it
            // is checked in USERS.
            if( isObjectReorg() && (so!=null) )
                tbspTarget = so.getTablespaceSet()?
                    so.getTablespace(): tbspOriginal;
            m_fp.fitObjectInTS( tbspTarget, getSchema(), dr, so );
        }

        // This fetches and caches the definition SQL, then releases the adapter.
        script.putStep( getCreateSQL( CREATE_AND_RELEASE_OBJ ) );

        // On this pass the index is recreated, after the cluster and before its tables.
        if( m_clusterIndex != null )
            m_clusterIndex.dropCreate( script, false );

        if( m_clusTables != null )
        {
            Enumeration tEnum = m_clusTables.elements();
            while( tEnum.hasMoreElements() )
            {
                TREngTableWorkItem twi = (TREngTableWorkItem) tEnum.nextElement();
                twi.genRight( script, scratchTS );
            }
        }

        // Both reset statements run last; empty or null ones are skipped.
        if( ! isEmpty( resetParSQL ) )
            script.putStep( resetParSQL );

        if( ! isEmpty( m_resetIdxParSQL ) )
            script.putStep( m_resetIdxParSQL );
    }

    @Override
    protected void applyChangesToDBObject()
        throws CMUtilAssertionException, TRDBObjectException
    {
        // With no changes, nothing is applied, not even the base class changes.
        if( ( getObjectChanges() == null ))
            return;

        super.applyChangesToDBObject();

        TRClusterAdapter ca = (TRClusterAdapter) getDBObjectAdapter();

        // if tablespace should be changed

        TREngStorage sto = getObjectChanges().getStorage();
        // The tablespace changes only when the storage explicitly has one set.
        if( (sto != null) && sto.getTablespaceSet() )
        {
            ca.setTablespace( sto.getTablespace() );
        }
    }

    // fields for cluster implementation

    private Vector                m_clusTables         = null;
    private TREngIndexWorkItem    m_clusterIndex       = null;
    /**
     * Filled in by doDrop and read by doCreate, so it stays null unless the drop ran first with an
     * index present.
     */
    String                        m_resetIdxParSQL     = null;

};
