/*
 * Worker thread for a single colour search. run decodes the image file and converts it to an
 * OpenCV Mat through the owner's toMat. It masks every pixel whose red, green and blue each lie
 * within colorRange of color's channels, then takes the first point in the mask. The outcome goes
 * to owner.handler as a Message: what 2 with the point when one is found, and what 3 with (0, 0)
 * when nothing matched or anything threw.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Message;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;

/**
 * Searches the image at path for the first pixel within colorRange of color. It reports through
 * owner.handler with token in arg1.
 */
class ColorSearchThread extends Thread {

	final ImageFinderImpl owner;
	final String path;
	final int color;
	final int colorRange;
	final int token;

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . C o l o r S e a r c h T h r e a d ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	ColorSearchThread(ImageFinderImpl owner, String path, int color, int colorRange, int token) {
		this.owner = owner;
		this.path = path;
		this.color = color;
		this.colorRange = colorRange;
		this.token = token;
	}

	@Override
	public void run() {
		try {
			// 首先将文件加载到bitmap中，然后使用bitmap初始化一个Mat
			Mat mat = owner.toMat(BitmapFactory.decodeFile(path));

			// step 1.寻找颜色边界
			Scalar lowerb = new Scalar(Color.red(color) - colorRange, Color.green(color)
					- colorRange, Color.blue(color) - colorRange, 255);
			// Example: a red of 200 with colorRange 10 accepts reds from 190 to 210. The bounds
			// are not clamped, and the fourth channel is fixed at 255 at both ends, so only fully
			// opaque pixels can match.
			Scalar upperb = new Scalar(Color.red(color) + colorRange, Color.green(color)
					+ colorRange, Color.blue(color) + colorRange, 255);

			Mat mask = new Mat();// 创建目标mask
			// 寻找颜色边界
			Core.inRange(mat, lowerb, upperb, mask);

			Mat locations = new Mat();// 输出参数
			// Lists the coordinates of every nonzero mask pixel; when none match, locations stays
			// empty.
			Core.findNonZero(mask, locations);

			Message msg = new Message();// 创建消息数据
			msg.arg1 = token;

			// step 3:判断是否找到,如没找到，直接发0，0坐标
			if (locations.rows() == 0 && locations.cols() == 0) {
				// what 3 reaches reportPoint with false and coordinates (0, 0).
				msg.what = 3;// 为3时表示调用point
				msg.obj = new int[] { 0, 0 };// 结果数据放在obj中
				owner.handler.sendMessage(msg);// 向handler发送消息
			} else {
				// 取第一个位置的坐标
				msg.what = 2;// 为2时表示调用point
				// Only the first matching location is reported.
				org.opencv.core.MatOfPoint points = new org.opencv.core.MatOfPoint(locations);
				// findNonZero scans row by row, so the first point is the topmost match and the
				// leftmost one within that row.
				org.opencv.core.Point rect = points.toArray()[0];
				points.release();
				// The point's coordinates are truncated to whole pixels.
				msg.obj = new int[] { (int)rect.x, (int)rect.y};// 结果数据放在obj中
				owner.handler.sendMessage(msg);// 向handler发送消息
			}
			mat.release();
			mask.release();
			locations.release();

		} catch (Exception e) {
			// Any failure, such as a file that cannot be decoded, is reported the same way as no
			// match.
			Message msg = new Message();// 创建消息数据
			msg.arg1 = token;
			msg.what = 3;// 为3时表示调用point
			msg.obj = new int[] { 0, 0 };// 结果数据放在obj中
			owner.handler.sendMessage(msg);// 向handler发送消息
		}
	}
};
