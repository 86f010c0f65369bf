package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import javax.xml.parsers.ParserConfigurationException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class CMSynchGenerator extends CMComparison implements CMImpactReporter,
                                                      TRScriptOutputWriter,
                                                      CMScriptGenerator,
                                                      CMFPClient
{
  OracleResultSet    m_sourceRS = null;
  OracleResultSet    m_targetRS = null;  
  /**
   * Number of storeCompResult calls between repository commits.
   */
  private static int COMMIT_INTERVAL = 100;
  private int        m_rowsInserted = 0;
  private long       m_time;
  private boolean    m_hasCommentDiffs = false;
  private boolean    m_commentsCompared = false;
  private String     m_commentsDiff = null;
  
  private int        m_currentType               = -1;
  private String     m_currentSchema = null;
  private String     m_currentName = null;
  private int        m_currentProcessingType     = -1;


  /**
   * Findings: 1 target only, 2 source only, 3 same in both, 4 different in both
   * (or, for a new result, the end of the comparison).
   */
  private void processCompResult(int finding,
                                 CMDBObjID targetCmo,
                                 CMDBObjID sourceCmo,
                                 Object    context,
                                 boolean   newResult, 
                                 XMLDocument storedDoc,
                                 int       prevCompState,
                                 boolean   bothChanged,
                                 boolean   isExcluded
                                ) throws SQLException
  {
    diagOutput("processCompResult( " + finding + ", " 
                   + "target: " + (targetCmo == null ? "none" : targetCmo.toString()) + ", "
                   + "source: " + (sourceCmo == null ? "none" : sourceCmo.toString()) + " )");
    CMDBObjID cmo    = null;
    CMCompResult cr  = null;
    String findingStr = null;
    String sourceHash = sourceCmo != null ? sourceCmo.getHashKey() : null;
    String targetHash = targetCmo != null ? targetCmo.getHashKey() : null;
    XMLDocument commentDoc = null;
    String commentsHash = null;
    //2 inserts a new row, 1 leaves the stored row as it is
    int storageAction = newResult ? 2 : 1;    
    
    if ( (finding == 3) && ((sourceCmo == null) || (targetCmo == null)) )
    {          
      diagOutput("Null Cmo with BOTH finding: " + finding);
      if (sourceCmo == null)
        diagOutput("Source is null, object is " + targetCmo.toString());
      else
        diagOutput("Target is null, object is " + sourceCmo.toString());
    }
    if ( (sourceCmo != null) && (sourceHash == null) )
    {
      diagOutput("Source Cmo has no hash for " + sourceCmo.toString());
    }
    if ( (targetCmo != null) && (targetHash == null) )
    {
      diagOutput("Target Cmo has no hash for " + targetCmo.toString());
    }
      
    String diffStr = null;
    
    if ( finding == 1 )
    {
      cmo = targetCmo;
      findingStr = "Target only";
    } 
         
    else if ( finding == 2 )
    {
      cmo = sourceCmo;
      findingStr = "Source only";
      
      if (isCommentableType(sourceCmo.getType()))
      {
        // The comment diff is computed only once; after that, the cached m_commentsDiff is reused
        // for every later object.
        if (!m_commentsCompared)
        {
          m_commentsDiff = compareCommentsForObject(sourceCmo, 2);
          m_commentsCompared = true;
        }
        if (m_commentsDiff != null)
        {
          try
          {
            Reader r = new StringReader(m_commentsDiff);
            commentDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
            // The comment hash is derived from the diff text and stored with the result, not from
            // the object itself.
            commentsHash = CMIOUtils.getEncodedKey(m_commentsDiff); 
          }
          catch (IOException ioe)
          {
            ioe.printStackTrace();
          }
          catch (ParserConfigurationException pce)
          {
            pce.printStackTrace();
          }
          catch (SAXException se)
          {
            se.printStackTrace();
          }
          catch (Throwable t)
          {
            errorOutput("Caught exception getting hash value: ");
            t.printStackTrace();
          }
        }
            
      }
    }
         
    
    else if (   (newResult && (finding == 3))
             || (!newResult && (finding == 3 ||
                                finding == 4)) )
    {
      //Compare the definitions
      cmo       = targetCmo;
      findingStr = "Target and source, ";
      
      if (cmo != null)
      {
        //Compare comments, if applicable
        if (isCommentableType(sourceCmo.getType()))
        {
          if (!m_commentsCompared)
          {
            m_commentsDiff = compareCommentsForObject(sourceCmo);
            // Only the both-sides path hands the comment diff to the differ; the source-only path
            // just keeps it for storage.
            m_differ.setCommentDiffsXML(m_commentsDiff);
            m_commentsCompared = true;
          }
          if (m_commentsDiff != null)
          {
            try
            {
              Reader r = new StringReader(m_commentsDiff);
              commentDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
              commentsHash = CMIOUtils.getEncodedKey(m_commentsDiff); 
            }
            catch (IOException ioe)
            {
              ioe.printStackTrace();
            }
            catch (ParserConfigurationException pce)
            {
              pce.printStackTrace();
            }
            catch (SAXException se)
            {
              se.printStackTrace();
            }
            catch (Throwable t)
            {
              errorOutput("Caught exception getting hash value: ");
              t.printStackTrace();
            }
          }
        }
        // Comment differences alone make an otherwise equal object "different". m_hasCommentDiffs
        // is set by addCommentDiff and is not reset in this class.
        if ( (finding == 3) && m_hasCommentDiffs)
        {
          finding = 4;
        }
      }
      
      // For a new result the finding is decided again here, overriding what was passed in. It is 3
      // only when both hashes exist and are equal and no comment differences apply; a missing hash
      // on either side gives 4.
      if (newResult)
      {
        if (   (targetCmo.getHashKey() != null) 
            && (sourceCmo.getHashKey() != null)
            && (targetCmo.getHashKey().equals(sourceCmo.getHashKey()))
            && (!(isCommentableType(sourceCmo.getType()) && m_hasCommentDiffs))
           )
          finding = 3;
        else
          finding = 4;
      }
      if (finding == 3)
        findingStr = findingStr + "same definition";
      else
      {
        findingStr = findingStr + "different definition";          
      }
    } 
         
    
    else if ( finding == 4 )
    {
      // For a new result, finding 4 means the end of the comparison. cmo stays null here, so only
      // the final commit runs below.
      findingStr = "End of comparison.";
      diagOutput(findingStr);    
    }

    //If we have found it, report it.
    if (cmo != null )
    {
      diagOutput(cmo.toString() + ": "+ findingStr + ", " + (newResult ? "NEW or MODIFIED" : "UNCHANGED") + " result.");
      
      m_currentType   = cmo.getType();
      m_currentSchema = cmo.getSchema();
      m_currentName   = cmo.getName();
                 
      cr = new CMCompResult(cmo);
      
      if (newResult)
      {
        if (finding == 2)
        {
          if (retainDefinition(finding, 2, cmo.getType()))
          {
            cr.setDocument(getDefinitionDoc(m_sourceRS, cmo.getType(), 2, true));
            if (commentDoc != null)
            {
              XMLDocument theDoc = cr.getDocument();
              try 
              {
                // adoptNode moves the comment root out of commentDoc into the definition document
                // rather than copying it.
                XMLNode cNode = (XMLNode) theDoc.adoptNode(commentDoc.getDocumentElement());
                theDoc.getDocumentElement().appendChild(cNode);
              }
              catch (DOMException de)
              {
                diagOutput("Caught DOMException, code = " + de.code);
                de.printStackTrace();
              }
            }            
          }     
          // m_sourceRS and m_targetRS must already be on this object's row, since the definition
          // and column 6 are read from the current row.
          cr.setAddnlInfo(m_sourceRS.getString(6));
        }
             
        else if ( (finding == 1) ||
                  (finding == 3))
        {
          if (retainDefinition(finding, 1, cmo.getType()))
            cr.setDocument(getDefinitionDoc(m_targetRS, cmo.getType(), 1, true));
          cr.setAddnlInfo(m_targetRS.getString(6));        
        }
             
        else if (finding == 4)
        {
          XMLDocument sourceDoc = getDefinitionDoc(m_sourceRS, cmo.getType(), 2, true);
          XMLDocument targetDoc = getDefinitionDoc(m_targetRS, cmo.getType(), 1, true);
          preProcessDocuments(sourceDoc, targetDoc);

          m_differ.init();

          // SXML-capable types are diffed directly. Other types are first turned into CMXML
          // through the cached stylesheet, and only when both documents exist.
          if (sxmlSupported(cmo.getType()))
          {
            m_differ.setUsingSxml(true);
            m_differ.setDocuments(targetDoc, sourceDoc);
          }
          else
          {
            CMXSLParameter[] xslParams = buildDiffXSLTParameters(cmo);
            m_cmsst = m_cmsstCache.getCMXSLStylesheet(m_cmxslProcessor, xslParams, cmo.getType());
            if ( (targetDoc != null) && (sourceDoc != null))
            {
              try
              {
                Node cmxmlTarget = m_cmxslProcessor.processXSL(m_cmsst, targetDoc);
                Node cmxmlSource = m_cmxslProcessor.processXSL(m_cmsst, sourceDoc);
                m_differ.setUsingSxml(false);
                m_differ.setDocuments(cmxmlTarget, cmxmlSource);
              }
              catch (XSLException xsle)
              {
                errorOutput("Caught XSLException converting to CMXML:");
                xsle.printStackTrace();
              }
            }
          }

          
          boolean hasDiffs = false;
          try
          {
            hasDiffs = m_differ.diff();
            // Comment differences count as differences even when the definitions compare equal.
            if (hasDiffs || m_hasCommentDiffs)
            {
              hasDiffs = true;
            }
            else
            {
              hasDiffs = false;
            }
          }
          catch (NullPointerException npe)
          {
            errorOutput("NPE attempting to diff documents.");
            npe.printStackTrace();
          }
          
          XMLDocument diffDoc = null;
          // If differences were found but the differ has no diff tree, no document is set and the
          // finding stays 4.
          if (hasDiffs && (m_differ.getCMDiffTree(1) != null)  )
          {
            if (sxmlSupported(cmo.getType()))
            {
              // The diff is applied into sourceDoc, which then becomes the stored diff document
              // with the comment diff added.
              m_differ.getCMDiffTree(1).applyDiffToXml(targetDoc, sourceDoc);
              appendComments(sourceDoc, commentDoc);
              diffDoc = sourceDoc;
            }
            else
            {
              int flags = getTransformParamFlags(cmo.getType(), 0);
              String sourceDDL = generateDDL(0, cmo.getType(), sourceDoc, flags);
              String targetDDL = generateDDL(0, cmo.getType(), targetDoc, flags);
              m_differ.setDDLs(sourceDDL, targetDDL);
              try 
              {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                m_differ.writeDiffXML(1,bos);
                // For CMXML the diff text itself is kept; storeCompResult compresses diffStr
                // instead of printing the document.
                diffStr = bos.toString();
                Reader r = new StringReader(diffStr);
                diffDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
              }
              catch (IOException ioe)
              {
                ioe.printStackTrace();
              }
              catch (ParserConfigurationException pce)
              {
                pce.printStackTrace();
              }
              catch (SAXException se)
              {
                se.printStackTrace();
              }
              
            }
         
            if (getTestingMode())
            {
              diagOutput("Diff SXML/CMXML:");
              try
              {
                diffDoc.print(System.out);
              }
              catch (IOException ioe)
              {
                errorOutput("Caught IOException trying to print diff doc");                
              }
            }
            if (sxmlSupported(cmo.getType()))          
              cr.setDocument(diffDoc);
            else
              cr.setDocument(diffDoc);
          }
          else if (!hasDiffs)
          {
            finding = 3;
            cr.setDocument(targetDoc);
          }
        }     
      }
            
      else  //Not a new/modified result, i.e., from the cache of previous results
      {
        // A cached result reuses the stored document and the additional info in column 5 of
        // m_compRS.
        cr.setDocument(storedDoc);
        cr.setAddnlInfo(m_compRS.getString(5));
      }

      cr.setExcludedObject(isExcluded);
      //An unchanged result that was already the same before only gets its hashes updated
      if (newResult && finding == 3 &&
          prevCompState == 3 &&
          !bothChanged
         )
         storageAction = 3;
      cr.setCompState(finding);
      storeCompResult(cr, sourceHash, targetHash, commentsHash, diffStr, storageAction);
    } 
    
    else //no results to report, just doing final commit.
    {
      // Storage action 4 writes no row; it forces the final commit and, unless paused, the
      // end-of-results report.
      storeCompResult(null, null, null, null, null, 4);
    } 
    
  }

 
  
  private void appendComments(XMLDocument sourceDoc, XMLDocument commentsDoc) 
  {
    try {
    if (commentsDoc != null)
    {
      Node commentNode = commentsDoc.getDocumentElement();
      Node sourceNode = sourceDoc.getDocumentElement();
      // importNode with deep=true copies the whole comment subtree into sourceDoc; commentsDoc
      // keeps its own nodes.
      Node importXML = sourceDoc.importNode(commentNode, true);
      sourceNode.appendChild(importXML);
    }} catch (Exception e) { errorOutput("Caught Exception while appending comments diff" + e);}            
   
  }
  
  
  
  //overriding method in CMComparison
  @Override
  protected void addCommentDiff(StringBuffer diffBuffer, int finding, String colName,
                              String commentVal1, String commentVal2, boolean commentRsPassed)
  {    
    // Example for column "C1" with finding 1 and a comment result set: <COLUMN_COMMENT
    // src="1"><COL_LIST_ITEM src="1">C1</COL_LIST_ITEM><COMMENT
    // src="1">commentVal1</COMMENT></COLUMN_COMMENT>. Values are appended as given.
    diffBuffer.append("<").append(colName==null?"OBJECT_COMMENT":"COLUMN_COMMENT");

    if (colName != null)
    {
      if (commentRsPassed && finding != 3)
      {
        if (finding == 1)
        {
          diffBuffer.append(" ").append("src").append("=\"1\"><").append("COL_LIST_ITEM").append(" ").append("src").append("=\"1\">").append(colName);
          m_hasCommentDiffs = true; //because, only one comes
        }
        else if (finding == 2) 
        {
          diffBuffer.append(" ").append("src").append("=\"2\"><").append("COL_LIST_ITEM").append(" ").append("src").append("=\"2\">").append(colName);
          m_hasCommentDiffs = true; //because, only one comes
        }
      }
      else  
      {
        diffBuffer.append("><").append("COL_LIST_ITEM").append(">").append(colName);
      }
      diffBuffer.append("</").append("COL_LIST_ITEM").append("><").append("COMMENT");
    }
    
    if (commentRsPassed && finding != 3)
    {
      if (finding == 1)
         diffBuffer.append(" ").append("src").append("=\"1\">").append(commentVal1);
      else if (finding == 2) 
         diffBuffer.append(" ").append("src").append("=\"2\">").append(commentVal2);
    }
    else if (commentRsPassed && !commentVal1.equals(commentVal2))
    {
      diffBuffer.append(" ").append("value1 = \"").append(commentVal1).append("\" ").append(">").append(commentVal2);
      m_hasCommentDiffs = true;
    }
    else
    {
      // The second value is used when present; otherwise the first.
      diffBuffer.append(" ").append(">").append(commentVal2==null?commentVal1:commentVal2);
    }

    
    if (colName != null)
    {
      diffBuffer.append("</").append("COMMENT").append(">").append("</").append("COLUMN_COMMENT").append(">");
    }
    else  
        diffBuffer.append("</").append("OBJECT_COMMENT").append(">");
 
  }
  

  /**
   * Stores a comparison result.  Storage action 2 inserts the result with its
   * compressed document, 3 updates the stored hashes, 4 only forces the commit.
   * A commit is done every COMMIT_INTERVAL calls.
   */
  private void storeCompResult(CMCompResult cr, 
                                 String sourceHash,
                                 String targetHash,  
                                 String commentsDiffHash,
                                 String diffStr,
                                 int    storageAction
                                ) throws SQLException
  { 
    
    if (storageAction == 2)
    {
      OracleCallableStatement insStmt = getCompInsStmt();
      BLOB xmlBlob = null;      
      insStmt.setString(2,getCMObjectID());
      insStmt.setInt(3, cr.getType());
      insStmt.setString(4, cr.getSchema());
      insStmt.setString(5, cr.getName());
      insStmt.setInt(6, cr.getCompState());
      insStmt.setString(7, sourceHash);
      insStmt.setString(8, targetHash);
      insStmt.setInt(9, getVersion());
      insStmt.setString(10, null);    //identification_type - ignore for now
      insStmt.setString(11, commentsDiffHash);
      insStmt.setString(12, cr.getAddnlInfo());
      insStmt.setInt(13, cr.isExcludedObject() ? 1 : 0);
      // Output parameter 1 returns the BLOB of the inserted row. The document is written into it
      // after execute, so the row exists before its content.
      insStmt.registerOutParameter(1,java.sql.Types.BLOB);
      
      insStmt.execute();
      
      if (cr.getDocument() != null)
      {
        BLOB docBlob = insStmt.getBLOB(1);
        try
        {
          if (diffStr == null)
          {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
              cr.getDocument().print(baos, "UTF-8");
            }
            catch(UnsupportedEncodingException e) {
              cr.getDocument().print(baos);
            }
            // The document is printed as UTF-8 (or the default encoding if UTF-8 is unsupported),
            // then deflated. genFromCompResults reads it back through an InflaterInputStream.
            DeflaterOutputStream z = new DeflaterOutputStream(docBlob.setBinaryStream(0L));
            z.write(baos.toByteArray());
            // close() finishes the deflate stream; without it the trailing compressed bytes would
            // not reach the BLOB.
            z.close();
          }
          else 
          {
            DeflaterOutputStream z = new DeflaterOutputStream(docBlob.setBinaryStream(0L));
            z.write(diffStr.getBytes("UTF-8"));
            z.close();
          }
        }
        catch (IOException ioe)
        {
          errorOutput("Caught IOException trying to save document text:");
          ioe.printStackTrace();
        }
      }
    }
    else if (storageAction == 3)
    {
      //Unique change - update needed to set the hashes:
      PreparedStatement updStmt = null;
      try 
      {
        updStmt = getReposConnection().prepareStatement("update mgmt_cm_synch_objects " + 
                                      "set source_hash_value = ?, " +
                                      "    target_hash_value = ? " + 
                                      "where synch_guid = hextoraw(?) " +
                                      "  and object_type = ? " + 
                                      "  and object_schema = ? " + 
                                      "  and object_name = ? " + 
                                      "  and last_version = 99999");    
        updStmt.setString(1,sourceHash);
        updStmt.setString(2,targetHash);
        // The object ID is passed as a hex string and converted by hextoraw to match synch_guid.
        updStmt.setString(3,getCMObjectID());
        updStmt.setInt(4,cr.getType());
        updStmt.setString(5,cr.getSchema());
        updStmt.setString(6,cr.getName());
        updStmt.execute();
      
      }
      finally {
        JDBCUtil.close(updStmt);
      }
    }
    
    // The counter grows on every call, including storage actions 1 and 3 that insert nothing, so a
    // commit happens every COMMIT_INTERVAL results (100 by default): the 100th call commits and
    // resets to 0. Storage action 4 always commits, whatever the count.
    if (++m_rowsInserted >= COMMIT_INTERVAL || storageAction == 4)
    {
      getReposConnection().commit();
      m_rowsInserted = 0;
    }
    
    // With a null result (storage action 4) this passes null on, which ends the last type's
    // post-processing. Nothing is reported while paused after the compare.
    if (!getPauseAfterCompare()) reportCompResult(cr);    
  }
  
  
  private void removeObjFromSynch(CMDBObjID theCMO) throws SQLException
  {
    removeObjFromSynch(theCMO.getType(), theCMO.getSchema(), theCMO.getName());
  }

  
  private void removeObjFromSynch(int    type, 
                                  String schema, 
                                  String name
                                 ) throws SQLException
  {
    OracleCallableStatement stmt = getRemoveFromSynchStmt();
    stmt.clearParameters();
    stmt.setString(1, getCMObjectID());
    stmt.setInt(2,type);
    // A null schema is bound explicitly as an SQL NULL of type VARCHAR.
    if (schema == null)
      stmt.setNull(3,java.sql.Types.VARCHAR);
    else  
      stmt.setString(3,schema);
    stmt.setString(4, name);
    stmt.setInt(5, getVersion());
    stmt.execute();
  }
  
  
  /**
   * Reports each stored comparison result, then a null result to mark the end.
   */
  private void genFromCompResults(OracleResultSet compResults) throws SQLException
  {
    while (compResults.next())
    {
      int    type      = compResults.getInt(1);
      String schema    = compResults.getString(2);
      String name      = compResults.getString(3);
      
      m_currentType   = type;
      m_currentSchema = schema;
      m_currentName   = name;
      
      int    compState = compResults.getInt(4);
      String addnlInfo = compResults.getString(5);
      boolean excludedObject = (compResults.getInt(7) == 1);
      CMCompResult cr = new CMCompResult(type, schema, name);
      cr.setCompState(compState);
      cr.setAddnlInfo(addnlInfo);
      cr.setExcludedObject(excludedObject);
      
      // State 2 (source only) keeps the source side's definition; every other state uses the
      // target side, matching the choices made when storing.
      if (retainDefinition(compState, compState==2 ? 2 : 1, type))
      {
        BLOB sxmlText = compResults.getBLOB(6);
        InputStream is = new InflaterInputStream(sxmlText.getBinaryStream());
        
        XMLDocument sxmlDoc = null;
        try
        {
          // If parsing fails, the document stays null and the result is still reported without it.
          sxmlDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(is);
        }
        catch (Throwable t)
        {
          errorOutput("Caught Throwable while parsing " + 
              CMSynchWorkItem.generateKey(cr.getType(), cr.getSchema(), cr.getName()));
          t.printStackTrace();
        }
        cr.setDocument(sxmlDoc);
      } 
      
      reportCompResult(cr);      
    }
    
    // The null result flushes post-processing for the last type seen.
    reportCompResult(null);
    
  }

  
  void reportCompResult(CMCompResult cr) throws SQLException
  {
    // Results must arrive grouped by type. The first result starts the timer, and a change of type
    // or a null result closes the previous type: memory is reported and post-processing runs
    // before the new type is taken.
    if (cr != null && m_currentProcessingType == -1)
    {
      m_currentProcessingType = cr.getType();
      m_time = System.currentTimeMillis();
    }
    else if (cr == null || m_currentProcessingType != cr.getType())
    {
      reportMemory(m_currentProcessingType);
      //The previous type is finished (or all results are in): post-process it
      doPostTypeProcessing(m_currentProcessingType);
      // A null result only closes the last type; there is nothing further to build or report.
      if (cr == null) return;
      else  m_currentProcessingType = cr.getType();
    }
    
    //For objects that differ, build the alter SXML document
    if (cr.getCompState() == 4 && cr.getDocument() != null && canGenerateAlter(cr.getType()))
    {
      String alterXml = generateDDL(6, cr.getType(), cr.getDocument(), 1597440);
      // A null alter document only produces a diagnostic; the result is still reported without
      // one.
      if (alterXml != null)
      {
        XMLDocument alterDoc = null;
        try
        {
          Reader r = new StringReader(alterXml);
          alterDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
          r.close();
          if (getTestingMode())
          {
            diagOutput("Alter XML:");
            alterDoc.print(System.out);
          }
          cr.setAlterSxmlDoc(alterDoc);
        }
        catch  (Throwable t)
        {
          errorOutput("Caught Throwable while parsing Alter XML document:");
          t.printStackTrace();
        }
      }
      else
        diagOutput("Alter XML null for both-different obj: " + cr.getName());
    }
    
    CMSynchWorkItem wi = null;
    boolean wasProvisional = false;
    
    //This logic checks whether the object is a provisional dependency of something that was processed earlier.
    //If not, i.e., the collection contains no provisional items or this object can't be a provisional dependency,
    //createWork item is what we want for normal processing.
    if (provisionalWorkItemsExist() && CMSynchWorkItem.canBeProvisionalDependency(cr.getType()))
    {
      String key = CMSynchWorkItem.generateKey(cr.getType(),  cr.getSchema(), cr.getName());
      wi = getProvisionalWorkItem(key);      
      if (wi != null)
      {
        wi.setCompResult(cr);
        removeProvisionalWorkItem(key);
        wasProvisional = true;
      }
    } 
    if (wi == null)
    {
      wi = CMSynchWorkItem.createWorkItem(cr,this);
      addWorkItem(wi);
    }
    
    wi.initialProcess();
    // Dependents are synched only for objects present on both sides (states 3 and 4).
    if (cr.getCompState() == 3 || cr.getCompState() == 4)
      wi.synchDependents(false);
    
    // Provisional dependents are handled only after the item has had its initial processing with
    // its real result.
    if (wasProvisional)
    {
      wi.processProvisionalDependents();
    }

  }

  private void reportMemory(int type)
  {
    System.out.println("Following initial processing of type " + intTypeToObjType(type) + ", Java free memory is: " + Runtime.getRuntime().freeMemory() / (1024*1024) + " MB.");
    // Forces a collection so the second reading shows the memory still held after the type was
    // processed.
    System.gc();
    System.out.println("...after garbage collection, Java free memory is: " + Runtime.getRuntime().freeMemory() / (1024*1024) + " MB.");    
    elapsedTime("processing type " + intTypeToObjType(type), 0L);
  }
  
  
  /**
   * Post-processing once all results of a type are in; only type 0 has any.
   */
  private void doPostTypeProcessing(int type) throws SQLException
  {
    
    // Only type 0 has post-processing: out-of-scope foreign keys are gathered once all its results
    // are in.
    switch (type)
    {
    case 0:
       getOutOfScopeForeignKeys();
       break;
    default:
       break;
    }
  }
  
}
