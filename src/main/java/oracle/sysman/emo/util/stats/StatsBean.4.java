package oracle.sysman.emo.util.stats;
import oracle.sysman.emo.util.DBJobObject;

/**
 * Builds DBMS_STATS PL/SQL blocks for the rows in m_selectedSchemaObj. Column 0 of each row holds
 * the qualified name and column 1 holds the localized type label.
 */
public class StatsBean extends DBJobObject implements StatsConstants
{

    private StatsGatherOptions m_defaultParams;

    private oracle.sysman.emo.util.stats.StatsRestoreTimestamp m_statsRestoreTimestamp = null;
    private oracle.sysman.emo.util.stats.StatsGatherOptions m_gatherStatsOptions;

    /**
     * A second option set kept next to m_gatherStatsOptions. setOracleRecommendedDefaults11g
     * writes the same 11g values into both.
     */
    private oracle.sysman.emo.util.stats.StatsGatherOptions m_oraRecGatherStatsOptions;

    private StatsSchemaObjectsBean m_selectedSchemaObj = null;

    
    /**
     * Builds gather_table_stats calls for table, partition and subpartition rows, each followed by
     * an optional re-lock.
     */
    private String generateTableGatherStatsSql()
    {
        // The whole selection becomes one anonymous PL/SQL block with one DBMS_STATS call per row.
        // An unhandled error in any call ends the block, so the rows after it are not processed.
        // With zero rows, only the begin and end lines are produced.
        StringBuffer sql = new StringBuffer("\nbegin");
        boolean parameterAdded = false;
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");
        String tablePartString = getMessage("TABLE_PARTS");
        String tableSubPartString = getMessage("TABLE_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);

            // Column 1 holds the displayed, localized type label, so it is compared against the
            // same messages and mapped to fixed keys. A label that matches none of them stays as
            // it is and falls to the last branch below.
            if (objectType.equals(tableString))
                objectType = "TABLE";
            else if (objectType.equals(tablePartString))
                objectType = "TABLE_PARTITION";
            else if (objectType.equals(tableSubPartString))
                objectType = "TABLE_SUBPARTITION";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("TABLE_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                // Any type other than TABLE or TABLE_PARTITION reaches this branch, including the
                // subpartition case. It reads a fourth name part: names[2] (the partition) is
                // skipped and the subpartition name is passed as partname.
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of the object type.
            sql.append("\n\ndbms_stats.gather_table_stats( \nownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', \ntabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            // Once tabname has been written, every later helper receives true and so puts a comma
            // before its argument.
            parameterAdded = true;

            //If partition is not empty, append partition.
            if (partitionName != null)
            {
                sql.append(", \npartname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }

            // The order of these calls fixes the order of the named arguments in the generated
            // call. Each helper returns true if it appended something, and otherwise returns the
            // flag it was given. So once the flag is true it stays true.
            parameterAdded = generateMethodSql(sql, parameterAdded);
            parameterAdded = generateCascadeSql(sql, parameterAdded);
            //Add PARALLEL_DEGREE parameter
            parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
            // Add invalidate_cursors parameter
            if (getIfVersion92OrHigher())
                parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
            //Add granularity parameter
            parameterAdded = generateGranularitySql(sql, parameterAdded);
            //Added methodOptions parameter
            parameterAdded = generateMethodOptionsSql(sql, parameterAdded);

            // This closes the gather call. The optional lock statement is appended after it, so
            // the re-lock runs only after the gather in the same block.
            sql.append(");");
            //Lock the table statistics again after the operation if requested.
            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\n\nend;");

        return sql.toString();
    }

    /**
     * Builds delete_table_stats calls. Name parsing and re-locking follow the same rules as in the
     * gather method.
     */
    private String generateTableDeleteStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");
        String tablePartString = getMessage("TABLE_PARTS");
        String tableSubPartString = getMessage("TABLE_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";
            else if (objectType.equals(tablePartString))
                objectType = "TABLE_PARTITION";
            else if (objectType.equals(tableSubPartString))
                objectType = "TABLE_SUBPARTITION";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("TABLE_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.delete_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");

            //If partition is not empty, append partition.
            if (partitionName != null)
            {
                sql.append(", partname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }


            // force is written only on 10 or higher and only when force delete is requested.
            if (getIfVersion10OrHigher() && getForceDelete())
                sql.append(", force => TRUE ");

            sql.append(");");
            //Lock the table statistics again after the delete if requested.
            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Builds one lock_table_stats call per row. Only rows mapped to TABLE fill in the schema and
     * table names.
     */
    private String generateTableLockStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.lock_table_stats(");
            sql.append("ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Builds one unlock_table_stats call per row. Only rows mapped to TABLE fill in the schema and
     * table names.
     */
    private String generateTableUnlockStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.unlock_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Builds restore_table_stats calls to the single as-of time in m_statsRestoreTimestamp, each
     * followed by an optional re-lock.
     */
    private String generateTableRestoreStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.restore_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("', as_of_timestamp => ");
            // The timestamp is appended unquoted, so getStartTIMESTAMPTZStr must return a complete
            // PL/SQL expression. The closing parenthesis follows, with an optional force before
            // it.
            sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());


            // Unlike delete, this force flag is added without a version check.
            if (getRestoreForce())
                sql.append(", force => TRUE ");

            sql.append(");");

            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Builds gather_index_stats calls for index, partition and subpartition rows. Index statistics
     * are never re-locked here.
     */
    private String generateIndexGatherStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        boolean parameterAdded = false;
        String qname;
        String[] names;

        String indexString = getMessage("INDEXES");
        String indexPartString = getMessage("INDEX_PARTS");
        String indexSubPartString = getMessage("INDEX_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            if (objectType.equals(indexString))
                objectType = "INDEX";
            else if (objectType.equals(indexPartString))
                objectType = "INDEX_PARTITION";
            else if (objectType.equals(indexSubPartString))
                objectType = "INDEX_SUBPARTITION";

            //Parse the full qualified name into an array; first element contains the schema: schema.object
            names = getNames(qname);

            if (objectType.equals("INDEX"))
            {
                schema = names[0]; // owner
                objectName = names[1]; // object name
            }
            else if (objectType.equals("INDEX_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of the object type.
            sql.append("\n\ndbms_stats.gather_index_stats( \nownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', \nindname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            parameterAdded = true;

            //If partition is not empty, append partition
            if (partitionName != null)
            {
                sql.append(", \npartname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }

            //Parallel degree, cursor invalidation and granularity are only added for 9.2 or higher.
            parameterAdded = generateIndexMethodSql(sql, parameterAdded);
            // For indexes, degree, no_invalidate and granularity are passed only on 9.2 or higher.
            // method_opt and cascade are never passed to gather_index_stats.
            if (getIfVersion92OrHigher())
                // Add PARALLEL_DEGREE parameter
                parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
            if (getIfVersion92OrHigher())
                // Add invalidate_cursors parameter
                parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
            if (getIfVersion92OrHigher())
                // Add granularity parameter
                parameterAdded = generateGranularitySql(sql, parameterAdded);

            sql.append(");");
        }
        sql.append("\n\nend;");

        return sql.toString();
    }

    /**
     * Builds delete_index_stats calls. The name parsing matches the index gather method.
     */
    private String generateIndexDeleteStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String indexString = getMessage("INDEXES");
        String indexPartString = getMessage("INDEX_PARTS");
        String indexSubPartString = getMessage("INDEX_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            if (objectType.equals(indexString))
                objectType = "INDEX";
            else if (objectType.equals(indexPartString))
                objectType = "INDEX_PARTITION";
            else if (objectType.equals(indexSubPartString))
                objectType = "INDEX_SUBPARTITION";

            //Parse the full qualified name into an array.  First element contains the schema: schema.object
            names = getNames(qname);

            if (objectType.equals("INDEX"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("INDEX_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }
            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.delete_index_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', indname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            if (partitionName != null)
            {
                sql.append(", partname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }
            if (getIfVersion10OrHigher() && getForceDelete())
                sql.append(", force => TRUE ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Writes options=> for the chosen gather-objects setting. Plain "GATHER" is written only on 10
     * or higher. An unmatched setting appends nothing and returns the incoming flag.
     */
    private boolean generateGatherOptionsSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER AUTO");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsStale"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER STALE");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsEmpty"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER EMPTY");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsAll") &&
                 getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER");
            sql.append("'");
            return true;
        }
        return parameterAdded;
    }

    /**
     * A user-defined degree is appended unquoted, so getDegreeValue must yield a numeric
     * expression. Default and auto map to DBMS_STATS constants. Any other setting writes degree=>
     * null on 10 or higher and nothing before 10.
     */
    private boolean generateParallelDegreeSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getParallelDegree().equals("definedParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append(m_gatherStatsOptions.getDegreeValue());
            return true;
        }
        else if (m_gatherStatsOptions.getParallelDegree().equals("defaultParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append("DBMS_STATS.DEFAULT_DEGREE");
            return true;
        }
        else if (m_gatherStatsOptions.getParallelDegree().equals("autoParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append("DBMS_STATS.AUTO_DEGREE");
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \ndegree=> ");
                }
                else
                {
                    sql.append(" \ndegree=> ");
                }

                sql.append("null");
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * On 10 or higher granularity is always written from the current setting. Before 10 it is left
     * out when the setting is null or "DEFAULT", so the procedure's default is used.
     */
    private boolean generateGranularitySql(StringBuffer sql, boolean parameterAdded)
    {
        if (getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \ngranularity=> '");
            }
            else
            {
                sql.append(" \ngranularity=> '");
            }
            sql.append(escapeLiteral(m_gatherStatsOptions.getCurrentGranularity()));
            sql.append("'");

            return true;
        }
        else
        {
            if (m_gatherStatsOptions.getCurrentGranularity() != null &&
                !m_gatherStatsOptions.getCurrentGranularity().equals("DEFAULT"))
            {
                if (parameterAdded)
                {
                    sql.append(", \ngranularity=> '");
                }
                else
                {
                    sql.append(" \ngranularity=> '");
                }
                sql.append(escapeLiteral(m_gatherStatsOptions.getCurrentGranularity()));
                sql.append("'");
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * On 10 or higher method_opt is always written. Before 10 it is left out when null or "FOR ALL
     * COLUMNS SIZE 1", so the procedure's default is used.
     */
    private boolean generateMethodOptionsSql(StringBuffer sql, boolean parameterAdded)
    {
        if (getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \nmethod_opt=> '");
            }
            else
            {
                sql.append(" \nmethod_opt=> '");
            }
            sql.append(escapeLiteral(m_gatherStatsOptions.getCreateHist()));
            sql.append("'");
            return true;
        }
        else
        {
            if (m_gatherStatsOptions.getCreateHist() != null &&
                !m_gatherStatsOptions.getCreateHist().equals("FOR ALL COLUMNS SIZE 1"))
            {
                if (parameterAdded)
                {
                    sql.append(", \nmethod_opt=> '");
                }
                else
                {
                    sql.append(" \nmethod_opt=> '");
                }

                sql.append(escapeLiteral(m_gatherStatsOptions.getCreateHist()));

                sql.append("'");
                return true;
            }
        }
        return parameterAdded;
    }


    /**
     * Chooses estimate_percent for table gathering. block_sample is added only after an explicit
     * or automatic percentage. Any other method writes null on 10 or higher and nothing before
     * that.
     */
    private boolean generateMethodSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append(m_gatherStatsOptions.getCurrentEstimate());

            // block_sample is written as its own argument right after estimate_percent, so the
            // comma-flag rule still holds for the next helper.
            if (m_gatherStatsOptions.getSamplingMethod().equals("blockSample"))
                sql.append(", \nblock_sample=> TRUE");

            return true;
        }
        else if (m_gatherStatsOptions.getPercentageMethod().equals("defaultPercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");

            if (m_gatherStatsOptions.getSamplingMethod().equals("blockSample"))
                sql.append(", \nblock_sample=> TRUE");

            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \nestimate_percent=> null");
                }
                else
                {
                    sql.append(" \nestimate_percent=> null");
                }

                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * "TRUE" and the AUTO_CASCADE constant are passed through. Any other setting writes an
     * explicit FALSE on 10 or higher and nothing on older versions, where the procedure's own
     * default then applies.
     */
    private boolean generateCascadeSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getCascade().equals("TRUE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \ncascade=> TRUE");
            }
            else
            {
                sql.append(" \ncascade=> TRUE");
            }
            return true;
        }
        else if (m_gatherStatsOptions.getCascade().equals("DBMS_STATS.AUTO_CASCADE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \ncascade=> ");
            }
            else
            {
                sql.append(" \ncascade=> ");
            }
            // This is appended unquoted, so the value reaches PL/SQL as the DBMS_STATS constant.
            sql.append(m_gatherStatsOptions.getCascade());
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(",  \ncascade=> FALSE");
                }
                else
                {
                    sql.append(" \ncascade=> FALSE");
                }
                return true;
            }
        }
        return parameterAdded;
    }

    private boolean generateInvalidateCurSql(StringBuffer sql, boolean parameterAdded)
    {

        // The option says whether cursors are invalidated, but DBMS_STATS takes no_invalidate, so
        // the value is inverted. Invalidate FALSE becomes no_invalidate TRUE on every version this
        // runs for. Invalidate TRUE becomes no_invalidate FALSE only on 10 or higher; on older
        // versions the parameter is left out.
        if (m_gatherStatsOptions.getInvalidateCur().equals("FALSE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \nno_invalidate=> TRUE");
            }
            else
            {
                sql.append(" \nno_invalidate=> TRUE");
            }
            return true;
        }
        else if (m_gatherStatsOptions.getInvalidateCur().equals("DBMS_STATS.AUTO_INVALIDATE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \nno_invalidate=> ");
            }
            else
            {
                sql.append(" \nno_invalidate=> ");
            }
            // This is appended unquoted, so PL/SQL sees the package constant rather than a string.
            sql.append(m_gatherStatsOptions.getInvalidateCur());
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher() &&
                m_gatherStatsOptions.getInvalidateCur().equals("TRUE"))
            {
                if (parameterAdded)
                {
                    sql.append(",  \nno_invalidate=> FALSE");
                }
                else
                {
                    sql.append(" \nno_invalidate=> FALSE");
                }
                return true;
            }
        }

        return parameterAdded;
    }

    /**
     * Same rules as generateMethodSql, except that block_sample is never appended.
     */
    private boolean generateIndexMethodSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append(m_gatherStatsOptions.getCurrentEstimate());
            return true;
        }
        else if (m_gatherStatsOptions.getPercentageMethod().equals("defaultPercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \nestimate_percent=> null");
                }
                else
                {
                    sql.append(" \nestimate_percent=> null");
                }
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * Doubles each single quote so that a value stays inside one quoted SQL literal, e.g. O'NEIL
     * becomes O''NEIL. A null value returns null, and StringBuffer.append then writes the text
     * null.
     */
    private static String escapeLiteral(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Applies the 10g defaults first, then copies the stale percentage, incremental and publish
     * settings from m_defaultParams. These go into both the current and the recommended option
     * sets, so the two agree on them.
     */
    public void setOracleRecommendedDefaults11g()
    {
        setOracleRecommendedDefaults10g();

        m_gatherStatsOptions.setCurrentStalePercentage(m_defaultParams.getCurrentStalePercentage());
        m_gatherStatsOptions.setIncremental(m_defaultParams.getIncremental());
        m_gatherStatsOptions.setPublish(m_defaultParams.getPublish());

        m_oraRecGatherStatsOptions.setCurrentStalePercentage(m_defaultParams.getCurrentStalePercentage());
        m_oraRecGatherStatsOptions.setIncremental(m_defaultParams.getIncremental());
        m_oraRecGatherStatsOptions.setPublish(m_defaultParams.getPublish());
    }

}
