/*
 * Turns a multipart form request into a new PageInfo whose parameter map holds every part that has
 * content. Parts are read one by one from a MultipartFormHandler until it returns null. A part
 * with a non-blank filename is buffered into an in-memory input stream and stored under its field
 * name. Any other part with a non-null value is stored as its value and is also copied onto the
 * servlet request as an attribute. The returned PageInfo copies the path, properties, context,
 * request and response of the incoming one and swaps in the new map.
 */
package oracle.sysman.db.common.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class ProvCommonMultipartHandler
{
	private PageHandler parent = null;

	private static final Category LOGGER = Category.getInstance(ProvCommonMultipartHandler.class);

	public ProvCommonMultipartHandler(PageHandler parent) 
	{
		this.parent = parent;
	}

	/**
	 * Map values are mixed types: an InputStream for file parts and the part's value for plain
	 * fields, so readers must check the type. The map is a HashMap, so if two parts share a name
	 * the later part replaces the earlier one. The original PageInfo is left unchanged and a new
	 * one is returned.
	 */
	public PageInfo processMultipartRequest(PageInfo pageInfo) throws IOException
	{
		Map qParamMap = new HashMap();
		PageInfo retInfo = null;
		MultipartFormHandler handler = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		InputStream inputStream = null;
		String filename = null;
		
		System.out.println("ProvCommonMultipartHandler.processMultipartRequest : Method Entry");
		
		try {
			// get and parse the multipart request
			handler = new MultipartFormHandler(pageInfo.getServletRequest());
			
			// set character encoding
			handler.setCharacterEncoding("UTF-8");
		}
		catch (UnsupportedEncodingException ignore) {
			ignore.printStackTrace();
		}
		// file parts become input streams, other parts become plain values
		MultipartFormItem item = handler.getNextPart();
		while (null != item) {
			
			filename = item.getFilename();
			// The filename is trimmed before the length test, so a filename of only spaces such as
			// "  " is treated as a plain field and not as a file.
			if(null!=filename) {
				filename = filename.trim();
			}
			if (null != filename && filename.length()>0 ) {

				System.out.println("Obtained the fileName : " + filename);
				
				System.out.println("Reading the file from Input Stream");
				// read the file
				inputStream = readFileInputStream(item);
				System.out.println("Request File :: " + item.getName() + " --> " + inputStream);
				qParamMap.put(item.getName(), inputStream);
				
			}else {
				
					// A non-file part whose value is null is skipped entirely: it gets no map
					// entry and no request attribute.
					if(null!=item.getValue()){
						qParamMap.put(item.getName(), item.getValue());
						// Make sure that this attribute is available on the request object
						request.setAttribute(item.getName(), item.getValue());
						System.out.println("Request Parameter :: " + item.getName() + "-->" + item.getValue());
					}
				}
			item = handler.getNextPart();
		}
		
		retInfo = new PageInfo( pageInfo.getPath(), pageInfo.getProperties(), qParamMap, pageInfo.getServletContext(), pageInfo.getServletRequest(), pageInfo.getServletResponse() );
		System.out.println("ProvCommonMultipartHandler.processMultipartRequest : Method Exit");
		return retInfo;
	}

	/**
	 * Copies the whole uploaded file into a byte array through writeFile and wraps it in a
	 * ByteArrayInputStream. The stream can then be read after parsing moves on to later parts, but
	 * memory use grows with the file size.
	 */
	private InputStream readFileInputStream(MultipartFormItem item) throws IOException {
		
		ByteArrayOutputStream outStream = new ByteArrayOutputStream() ;
	
		item.writeFile(outStream);
		ByteArrayInputStream stream = new ByteArrayInputStream(outStream.toByteArray());
		return stream;
		
	}

}
