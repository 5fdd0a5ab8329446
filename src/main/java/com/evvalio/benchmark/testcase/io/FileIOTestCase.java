/*
 * Times one round of local file I/O per call: action creates a temporary file under tmp/benchmark,
 * writes three bytes, reads them back, deletes the file and reports whether the bytes matched. No
 * AWS boot is needed, and ready and after do nothing.
 */
package com.evvalio.benchmark.testcase.io;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.exception.AWSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileIOTestCase extends BenchActionAbst implements BenchAction {

	@Override
	public boolean isBootAWS() {

		return false;
	}

	@Override
	public String getTestCaseName() {

		return "测试当前系统文件I/O(创建/写/读/删)";
	}

	@Override
	public void ready() throws AWSException {}

	@Override
	public void after() throws AWSException {}

	@Override
	public boolean action(int times) throws AWSException {

		// The path is relative, so the directory is created under the process's working directory,
		// along with any missing parents.
		File dir = new File("tmp/benchmark");
		if(!dir.exists()){
			dir.mkdirs();
		}
		// 1.创建临时文件
		FileOutputStream out = null;
		FileInputStream in = null;
		try {
			// The nanoTime prefix, plus the random part that createTempFile adds, keeps the names
			// of repeated calls apart.
			File newFile = File.createTempFile(Long.toString(System.nanoTime()), ".txt",dir);
			out = new FileOutputStream(newFile);
			byte[] b = "ABC".getBytes();
			// 2.写数据
			out.write(b);
			out.flush();
			out.close();
			// 3.读数据
			in = new FileInputStream(newFile);
			byte[] data = new byte[in.available()];
			in.read(data);
			in.close();
			// 4.删除文件
			newFile.delete();
			// The run succeeds only if the bytes read back decode to the exact text that was
			// written.
			if (!(new String(data)).equals("ABC"))
				return false;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any I/O failure is printed and then rethrown as an AWSException rather than returned
			// as false.
			throw new AWSException(e);
		}
	}
}
