/*
 * Animates heart bitmaps rising from the bottom of a translucent surface along random curved paths
 * and fading them out near the end. Callers supply bitmaps with addBitmaps, then addHeart or
 * addHearts create HeartParticle objects in a list guarded by the view's monitor. A background
 * thread, started from surfaceCreated or addHeart, calls drawFrame repeatedly. drawFrame renders
 * every particle into an offscreen buffer and copies it onto the surface. The loop stops once the
 * list empties or the surface is destroyed or detached, and the next addHeart restarts it.
 */
package com.mitevia.xsview.likeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mitevia.xsview.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveLikeView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    /**
     * Size of the surface when the buffer was created; static, so every instance shares it.
     */
    public static int viewWidth;
    public static int viewHeight;
    private Context context;
    private SurfaceHolder holder;
    private boolean attached;
    private Canvas lockedCanvas;
    private boolean drawing;
    private Paint paint;
    /**
     * Offscreen bitmap, sized to the view in surfaceCreated, in which each frame is composed
     * before being copied to the surface.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private Bitmap cacheBitmap;

    private Random random = new Random();
    /**
     * Live particles; every access is synchronized on this view because the draw thread reads and
     * removes entries while other threads add them.
     */
    private List<HeartParticle> hearts = new ArrayList<>();
    private Thread drawThread;
    private ArrayList<Bitmap> bitmaps;
    private long lastAddTime = 0;//最后一个添加时间
    /**
     * Created with the Looper of the thread that constructs the view, so the delayed runnables
     * from addHearts run on that thread.
     */
    private Handler handler = new Handler();

    public LiveLikeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        holder = getHolder();
        holder.addCallback(this);
        // The translucent format, together with z-order on top, lets the hearts float over the
        // content beneath, with transparent areas showing through.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setFocusable(true);
        bitmaps = new ArrayList<>();
        setZOrderOnTop(true);
    }

    private void startThread() {
        // Starts a fresh thread when the loop has been stopped or the previous thread is gone;
        // while one is already drawing, repeated calls do nothing.
        if (!drawing || drawThread == null || !drawThread.isAlive()) {
            drawing = true;
            drawThread = new Thread(this);
            drawThread.setPriority(Thread.MAX_PRIORITY);
            drawThread.start();
        }
    }

    /**
     * Queues heartCount particles 300 ms apart on the handler; for example, 3 gives additions at
     * 0, 300 and 600 ms. Each picks a random bitmap, so bitmaps must be non-empty by then.
     */
    public void addHearts(int heartCount) {
        for(int i = 0;i < heartCount; i++){
            Message message = Message.obtain();
            message.what = 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HeartParticle particle = new HeartParticle(bitmaps.get(random.nextInt(bitmaps.size())));
                    synchronized (LiveLikeView.this) {
                        hearts.add(particle);
                    }
                }
            }, i * 300);
        }
    }

    public void addBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps.addAll(bitmaps);
    }

    /**
     * Drops calls that arrive within 50 ms of the last accepted one, then adds one particle and
     * makes sure the draw thread runs. bitmaps must not be empty, since nextInt throws on a zero
     * bound.
     */
    public void addHeart() {
        long current = System.currentTimeMillis();
        if (current - lastAddTime > 50) {
            lastAddTime = System.currentTimeMillis();
            Bitmap bitmap = bitmaps.get(random.nextInt(bitmaps.size()));
            HeartParticle particle = new HeartParticle(bitmap);
            synchronized (this) {
                hearts.add(particle);
            }
            startThread();
        }
    }

    /**
     * State of one heart: a fixed path, the distance moved along it, its speed, frame count and
     * fading alpha; advance is called once per drawn frame.
     */
    public class HeartParticle {
        private Bitmap bitmap;//图片
        private Rect srcRect;//原位置
        private Rect dstRect;//当前位置
        private Paint paint;//画笔
        private int width, frameWidth;
        private int height, frameHeight;
        private int frame;//第几帧
        //贝塞尔曲线运动相关参数
        public int travelled;//已经移动的长度
        public int length;//整条曲线的长度
        public Path path;//路径
        public PathMeasure pathMeasure;//计算路径
        private final float sizeStep = 0.05f;//速度变化步长
        private final float maxSpeed = 6f;//最大速度
        private float[] position = new float[2];//当前位置中心点坐标
        public float speed;//当前速度
        private int warmupFrames = 20;//变速帧数
        private int alpha = 255;//透明度
        private final int alphaStep = 5;//透明度变化步长

        public HeartParticle(Bitmap bitmap) {
            this.bitmap = bitmap;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            frameWidth = width;
            frameHeight = height;
            srcRect = new Rect(0, 0, width, height);//原始矩形
            dstRect = new Rect(0, 0, frameWidth / 2, frameHeight / 2);//第一帧矩形
            paint = new Paint();
            paint.setAntiAlias(true);

            // 初始化贝塞尔曲线的三个坐标点（起点，控制点，终点）
            path = new Path();
            pathMeasure = new PathMeasure();

            // Path geometry comes from dimension resources, truncated to whole pixels.
            int initX = (int) context.getResources().getDimension(R.dimen.heart_anim_init_x);
            int initY = (int) context.getResources().getDimension(R.dimen.heart_anim_init_y);
            int randX = (int) context.getResources().getDimension(R.dimen.heart_anim_bezier_x_rand);
            int randY = (int) context.getResources().getDimension(R.dimen.heart_anim_length_rand);
            int length = (int) context.getResources().getDimension(R.dimen.heart_anim_length);
            int offset = (int) context.getResources().getDimension(R.dimen.heart_anim_x_point_factor);
            // Random horizontal offsets for the middle and end points, each in [0, randX); randX
            // must be positive.
            int point2X = random.nextInt(randX);
            int point3X = random.nextInt(randX);
            // getHeight here is the enclosing view's height, so the path starts initY above the
            // view's bottom edge and ends 2*length plus up to randY higher.
            int pointStartY = getHeight() - initY;
            int pointEndY = pointStartY - (length * 2 + random.nextInt(randY));//终点坐标

            // Vertical handle length, a sixth of the climb; for a 600 px climb, flag is 100, so
            // each cubic leaves and enters its end points straight up or down.
            int flag = (pointStartY - pointEndY) / 6;

            int point1x = initX;
            int point1y = pointStartY;
            int point2x = offset + point2X;
            int point2y = pointStartY - (pointStartY - pointEndY) / 2;
            int point3x = offset + point3X;
            int point3y = pointEndY;
            int pointEndX = offset + point3X;


            // 最后形成的曲线
            path.moveTo(point1x, point1y);
            path.cubicTo(point1x, point1y - flag, point2x, point2y + flag, point2x, point2y);
            path.lineTo(point2x, point2y);
            path.cubicTo(point2x, point2y - flag, point3x, point3y + flag, pointEndX, pointEndY);
            pathMeasure.setPath(path, false);
            this.length = (int) pathMeasure.getLength();
            // nextInt(1) is always 0, so every particle starts at speed 1.
            speed = random.nextInt(1) + 1;
        }

        public int getAlpha() {
            return alpha;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Moves the particle by the current speed, then updates the speed. For the first 20 frames
         * it is fixed at half maxSpeed (3); afterwards it grows by 0.05 per frame until it passes
         * 6. Returns null once past the path's end, otherwise the reused destination rectangle.
         */
        public Rect advance() {//前进
            //匀变速模式
            travelled = (int) (travelled + speed);//移动已走的长度
            if (frame < warmupFrames) {
                speed = maxSpeed / 2;
            } else {
                if (speed <= maxSpeed) {
                    speed = speed + sizeStep;
                }
            }

            //到达终点
            if (travelled > length) {
                travelled = length;
                return null;
            }

            pathMeasure.getPosTan(travelled, position, null);//确定当前位置中心点坐标

            // 确定开始和结束点的偏移值
            if (frame < warmupFrames) {
                float ratio = (float) frame / warmupFrames;
                dstRect.left = (int) (position[0] - frameWidth / 4 * ratio);
                dstRect.right = (int) (position[0] + frameWidth / 4 * ratio);
                dstRect.top = (int) (position[1] - frameHeight / 2 * ratio);
                dstRect.bottom = (int) position[1];
            } else {
                dstRect.left = (int) (position[0] - frameWidth / 4);
                dstRect.right = (int) (position[0] + frameWidth / 4);
                dstRect.top = (int) (position[1] - frameHeight / 2);
                dstRect.bottom = (int) position[1];
            }
            frame++;//更新帧数

            updateAlpha();
            return dstRect;
        }

        private int updateAlpha() {
            // offset is the remaining distance. Once it drops below two thirds of length, i.e.
            // after a third of the path, alpha falls by 5 per frame and reaches 0 after 51 frames.
            int offset = length - travelled;
            if (offset < length / 1.5) {
                alpha -= alphaStep;
                if (alpha < 0) alpha = 0;
                paint.setAlpha(alpha);
            } else if (offset <= 10) {
                alpha = 0;
                paint.setAlpha(alpha);
                return 0;
            }
            return 0;
        }

        public Paint getPaint() {
            return paint;
        }

        public Rect getSrcRect() {
            return srcRect;
        }
    }

    /**
     * Runs on the draw thread under the view's monitor, so additions from other threads wait until
     * this frame's particles are done. A particle is removed when fully faded, at the path's end,
     * or when drawing it throws; i-- keeps the index on the element that slid into the removed
     * slot.
     */
    public synchronized void drawHearts(Canvas canvas) {
        //没有心形爱心时，结束绘制
        if (hearts.size() <= 0) drawing = false;
        for (int i = 0; i < hearts.size(); i++) {
            try {
                HeartParticle particle = hearts.get(i);
                if (particle.getAlpha() <= 0) {
                    hearts.remove(i);
                    i--;
                    continue;
                }
                Rect src = particle.getSrcRect();
                Rect dst = particle.advance();
                if (dst != null) {//有爱心进行绘制
                    canvas.drawBitmap(particle.getBitmap(), src, dst, particle.getPaint());
                } else {
                    hearts.remove(i);
                    i--;
                }
            } catch (Exception e) {
                hearts.remove(i);
                i--;
            }
        }
    }

    /**
     * 绘制屏幕
     */
    public void drawFrame() {
        // Composes the frame in buffer first: clears it with a CLEAR paint and draws the hearts,
        // then clears the surface canvas and copies buffer over it.
        try {
            lockedCanvas = holder.lockCanvas();//获取当前画布
            if (lockedCanvas != null) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                bufferCanvas.drawPaint(paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                bufferCanvas.save();
                drawHearts(bufferCanvas);
                bufferCanvas.restore();
                //上面已经绘制到了buffer上了(即后台内存上)下面把buffer绘制到前台画布上
                //先清屏
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                lockedCanvas.drawPaint(paint);
                //再绘制
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                lockedCanvas.drawBitmap(buffer, 0, 0, null);
            }
        } catch (Exception e) {
        } finally {
            // Posting happens in finally, so a locked canvas is released even when drawing threw.
            try {
                if (lockedCanvas != null) {
                    holder.unlockCanvasAndPost(lockedCanvas);//解锁画布，提交画好的图像
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    protected void onDetachedFromWindow() {//View被销毁时，停止绘制
        super.onDetachedFromWindow();
        // Ends the draw loop, frees both bitmaps and drops any heart additions still queued by
        // addHearts.
        drawing = false;
        attached = false;
        drawThread = null;
        if (cacheBitmap != null) {
            if (!cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
            }
        }
        if (buffer != null) {
            if (!buffer.isRecycled()) {
                buffer.recycle();
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void run() {//绘制线程
        // Loops until drawing is cleared by drawHearts, surfaceDestroyed or onDetachedFromWindow;
        // exceptions are swallowed so that one bad frame does not end the thread.
        while (drawing) {
            try {
                synchronized (holder) {
                    drawFrame();//调用绘制屏幕方法
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {//holder创建时，创建双缓冲位图和画布
        // Only the first surface creation starts drawing and allocates the buffer, sized to the
        // view at that moment.
        if (buffer == null) {
            startThread();
            viewWidth = getWidth();
            viewHeight = getHeight();
            buffer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {//holder销毁时，停止绘制
        // Ends the loop and empties the particle list under the same lock that drawHearts uses.
        drawing = false;
        synchronized (this) {
            hearts.clear();
        }
    }
}
