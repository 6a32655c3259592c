/*
 * Holds a scanner file-list activity and an untyped file list in final fields that the constructor
 * sets once.
 */
package app.scanner.handlers;

import com.weltevo.smartprinter.ui.activities.scanner.ScannerFileListActivity;

import java.util.List;

public final class ScanArgs
{
	public final ScannerFileListActivity activity;
	public final List files;

	public ScanArgs(
			ScannerFileListActivity activity,
			List files)
	{
		this.activity = activity;
		this.files = files;
	}
}
