package oracle.sysman.emo.util.dbclone.xml;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers for template cloning: query results packed as strings, and file transfer to and from a
 * target host through the EMD.
 */
public class TemplateUtil
{
	private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
	/**
	 * Number of header entries ahead of the first data row. For example, a query returning 2 rows
	 * yields a list of size 5, and row k sits at index k + 3.
	 */
	public static final int RESULT_ARRAYLIST_OFFSET = 3;
	/**
	 * Measured in chars, not bytes, because the copy goes through a Reader.
	 */
	public static final int READ_FILE_BUFFERSIZE = 32768;
	
	// Runs a query and packs the result as strings:
	// list name, column names, column types, then one String[] per row
	public static ArrayList executeQuery(
									    OracleConnection conn,
					                    String sql,
					                    String[] bindingVariables
			                          )throws SQLException
	{
		// Returns null instead of throwing, so callers must handle null as well as a header-only
		// list.
		if(conn == null)
		{
			m_logger.error("TemplateUtil.executeQuery(): NULL connection!");
			return null;
		}
		
		if(sql == null)
		{
			m_logger.error("TemplateUtil.executeQuery(): NULL sql!");
			return null;
		}
		
		PreparedStatement stmt 			= null;
		ResultSet 		  result 		= null;
		ResultSetMetaData metadata 		= null;
		ArrayList 		  rows 			= new ArrayList();
		
		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("TemplateUtil.executeQuery(): SQL: " + sql);
		}
					
		try
		{	
			stmt = conn.prepareStatement(sql);
			
			// setting the binding variable in			
			if (bindingVariables != null)
			{
				for (int i = 0; i < bindingVariables.length; i++)
			    {
					// Every bind is a string, placed 1-based in array order. The array must supply
					// one value per placeholder.
					stmt.setString(i+1, bindingVariables[i]);
			    }
			}
			
			// executing the sql to get back the result set
			result = stmt.executeQuery();
			
			// getting the column metadata which is used to 
			// pick up column names and types
			metadata = result.getMetaData();

			int columnCount = metadata.getColumnCount();
			
			if(m_logger.isDebugEnabled())
			{
				m_logger.debug("TemplateUtil.executeQuery(): Column count: " + columnCount);
			}
			
			// store columns names
			String[] columnNames = new String[columnCount];
			
			//store column types
			int[] columnTypes = new int[columnCount];
			
			// getting column names
		    for (int i = 0; i < columnCount; i++)
		    {
		        // JDBC columns are 1-based
		    	columnNames[i] = metadata.getColumnName(i + 1);
	            int columnType = metadata.getColumnType(i + 1);
	            // NUMERIC -> 1, DATE/TIMESTAMP -> 2, anything else -> 0
	            if (columnType == java.sql.Types.NUMERIC)
	    			columnTypes[i] = 1;
	    		else if (columnType == java.sql.Types.DATE || columnType == java.sql.Types.TIMESTAMP)
	    			columnTypes[i] = 2;
	    		else
	    			columnTypes[i] = 0;
		    }
		    
		    
			    // no list name is set
			    String listName = "";
			    
			    // now store the result to an array list
			    // first three are list name, column names and column types
			    rows.add(listName);
			    rows.add(columnNames);
			    rows.add(columnTypes);
			    
			    String[] row = null;
			    int i = 0;
			    
			    // reading the result set
			    while(result.next())
			    {
			        // A fresh array is needed for each row because the list keeps references.
			        // Reusing one array would leave every entry pointing at the last row.
			        row = new String[columnCount];
			        
			        // getting the cell values by column id
			        for (i = 0; i < columnCount; i++)
			        {
			        	// grab the value out
			            row[i] = result.getString(i + 1);
			        }
			        
			        // load the row to the arraylist
			        rows.add(row);
			    }
			    				
		}						
		
		catch(SQLException e)
		{			
			// The error is logged with the SQL text and then rethrown. The finally block still
			// closes the statement and result set.
			m_logger.error("TemplateUtil.executeQuery(): SQLException: " + e.getMessage() + " SQL is " + sql);
			//pass along the sql error
			throw e;
		}	
			
		finally
		{
			JDBCUtil.close(stmt,result);
		}
				
		// When the query returns no rows, the list holds only the three header entries.
		return rows;
	}

	/**
	 * Creates the parent directory on the target host, then copies the file there. If the
	 * connection or target is missing, it returns without throwing.
	 */
	public static void putFileToEMD(
									Connection repConn,
									String targetName,
									String targetType,
									String hostUsername,
									String hostPassword,
									String file,
									String EMDFilePath,
									Locale locale,
									PDPRuntime pdpRuntime       
								 )throws Exception
	{
		if(repConn == null)
		{
			m_logger.error("TemplateUtil.putFileToEMD(): No repository connection!");
			return;
		}
		
		if(targetName == null || targetType == null)
		{
			m_logger.error("TemplateUtil.putFileToEMD(): No target specified!");
			return;
		}
		
		InputStream 	 inputStream 	   = null;	
		BufferedReader	 inputStreamReader = null;	
				
		try
		{
			if(m_logger.isDebugEnabled())
			{
				m_logger.debug("TemplateUtil.putFileToEMD(): EMDFilePath on Destination: " + EMDFilePath);
			}
			
            // Destination directory is not guaranteed to
			// exist, so we need to create it
			String dirName = DBCloneUtil.getDirAboveLeaf(EMDFilePath);
			
			ArrayList params = DBVerify.mkDir(
											   repConn,
											   targetName,
											   targetType,
											   hostUsername,
											   hostPassword,
											   dirName,
											   locale,
											   pdpRuntime
                                            );
			// Entry 2 of the mkDir result is an error message and entry 3 a status. A non-empty
			// message stops the method before any copy is attempted.
			String errMsg = (String)params.get(2);
			if(errMsg.length() != 0)
			{
				m_logger.error("TemplateUtil.putFileToEMD(): mkDir Error: " + errMsg);
				// Throw an error that something goes wrong when 
    			// creating paths so that the app knows something goes
    			// wrong
    			throw new Exception(errMsg);
			}
			
			String retVal = (String)params.get(3);
			
			// A status other than "OK" is only logged. The copy still goes ahead.
			if(retVal.equals("OK"))
			{
				if(m_logger.isDebugEnabled())
				{
					m_logger.debug("TemplateUtil.putFileToEMD(): Directory created: " + dirName);
				}
			}
			else 
			{
				if(m_logger.isDebugEnabled())
				{
					m_logger.debug("TemplateUtil.putFileToEMD(): Directory NOT created: " + dirName);
				}
			}
					
			EMDClient client = DBVerify.createRemoteEMDClient(					   
															   repConn,
															   targetName,
															   targetType
                                                            );
					
			inputStream = client.remotePut(
									        hostUsername, 
		    								hostPassword, 
		    								file,
		    								EMDFilePath, 
		    								pdpRuntime
                                         );
			
			 inputStreamReader = new BufferedReader(
													new InputStreamReader(inputStream)
											  	   );			
		}				
		finally
		{
			try
			{
					// Failures while closing are logged, not rethrown.
					if (inputStream != null)
					{
						inputStream.close();
					}

			}
			catch(Exception e)
			{
				m_logger.error("TemplateUtil.putFileToEMD(): Exception: " + e.toString());
			}					
		}				
	}
	
	/**
     * Fetches a file from the target host through the EMD and
     * stores it in a local temp file
     * 
     * @return the path of the temp file
     */
	public static String getFileFromEMD(
							    Connection repConn ,
							    String targetName ,
							    String targetType,
							    String hostUsername,
							    String hostPassword,
							    String EMDFilePath,
							    String EMFileName,
							    String EMFileType,
							    PDPRuntime pdpRuntime          
					        )throws Exception
    {
		// Returns null, rather than throwing, when the connection or target is missing.
		if(repConn == null)
		{
			m_logger.error("TemplateUtil.getFileFromEMD(): No repository connection!");
			return null;
		}
		
		if(targetName == null || targetType == null)
		{
			m_logger.error("TemplateUtil.getFileFromEMD(): No target specified!");
			return null;
		}
    	
        // EMFileName becomes the temp file prefix and EMFileType its suffix. File.createTempFile
        // rejects a prefix shorter than three characters.
        InputStream     inputStream     = null;
        FileOutputStream fileWriter     = null;
        File    file            = null;

        String filePath = null;
        
        try
        {
        	if(m_logger.isDebugEnabled())
			{
				m_logger.debug("TemplateUtil.getFileFromEMD(): EMDFilePath on Destination: " + EMDFilePath);
			}
        	
			EMDClient client = DBVerify.createRemoteEMDClient(					   
					   										  repConn,
					   										  targetName,
					   										  targetType
                                                           );                        

            
            // extract out the file from destination host
            inputStream = client.remoteGet(
					                        hostUsername, 
											hostPassword, 
											EMDFilePath,
											false, 
											pdpRuntime
				                         );   
            
            // create a temp file to store the content
            file = File.createTempFile(EMFileName, EMFileType);
            
            // get the absolute path of this file
            filePath = file.getAbsolutePath();
            
            if(m_logger.isDebugEnabled())
            {
	            m_logger.debug("TemplateUtil.getFileFromEMD(): " + filePath + " created.");
            }
            
            // create the file output stream
            fileWriter = new FileOutputStream(file);
            
            // read the remote file and write it locally
            byte[] array = new byte[READ_FILE_BUFFERSIZE];
            int len = 0;
           
            // read returns -1 at end of stream. The bytes are copied as they are, so a binary file,
            // or text in any charset, is kept unchanged.
            while ((len = inputStream.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0) 
            {
            	fileWriter.write(array, 0, len);
            	fileWriter.flush();
			}
        }
        catch (Exception e)
        {
            // No path reaches the caller, so the temp file is removed here.
            if (file != null)
            {
                if (fileWriter != null)
                {
                    try
                    {
                        fileWriter.close();
                    }
                    catch (Exception ce)
                    {
                    }
                }
                file.delete();
            }
            throw e;
        }
        finally 
        {
            try
            {
                if (fileWriter != null) 
                {
                	fileWriter.close();
                }
                
                if (inputStream != null)
                {
                    inputStream.close();
                }
              
            }
            catch(Exception e)
            {
                m_logger.error("TemplateUtil.getFileFromEMD(): Exception: " + e.toString());
            }
        }
        
        // On success the caller owns the temp file.
        return filePath;
    }
										

	//get back the full path of a file, using the separator style of dirPath
	public static String getFileFullPath(
										   String dirPath,
										   String fileName
									    )
	{
		// Uses the separator that appears last in dirPath. For example, "/u01/app" with "x" gives
		// "/u01/app/x", and "C:\app" with "x" gives "C:\app\x". Returns null when either string is
		// null or empty, or when dirPath has no separator at all.
		if(dirPath == null || fileName == null 
				|| dirPath.equals("") || fileName.equals(""))
		{
			return null;
		}
		
		int slash     = -1;
		int backslash = -1;
		
		slash     = dirPath.lastIndexOf('/');
		backslash = dirPath.lastIndexOf('\\');
		
		if(slash > backslash)
		{
			return dirPath + "/" + fileName;
		}
		else if(backslash > slash)
		{
			return dirPath + "\\" + fileName;
		}
		else
		{
			return null;
		}		
	}
}
