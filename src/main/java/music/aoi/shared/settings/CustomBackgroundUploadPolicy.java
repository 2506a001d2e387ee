/*
 * Holds the fixed limits and the Russian user-facing texts for uploading a custom background: a
 * timeout, a byte cap, and messages for the uploading, blocked-back, timeout, failure and oversize
 * cases.
 */
package music.aoi.shared.settings;

public final class CustomBackgroundUploadPolicy {
    public static final CustomBackgroundUploadPolicy INSTANCE = new CustomBackgroundUploadPolicy();

    /**
     * 45000 ms is 45 seconds.
     */
    public static final long TIMEOUT_MS = 45000;

    /**
     * 5242880 is 5 × 1024 × 1024 bytes, the same 5 MB limit quoted in TOO_LARGE_MESSAGE.
     */
    public static final int MAX_UPLOAD_BYTES = 5242880;

    public static final String UPLOADING_MESSAGE = "Загружаем картинку на сервер…";
    public static final String BACK_BLOCKED_SUBTITLE = "Дождись загрузки картинки";
    public static final String TIMEOUT_MESSAGE = "Сервер не ответил вовремя. Картинка сохранена на устройстве, но может пропасть после перезахода. Попробуй ещё раз.";
    public static final String FAILED_MESSAGE = "Не получилось загрузить картинку на сервер. Она осталась на устройстве. Проверь сеть и попробуй ещё раз.";
    public static final String TOO_LARGE_MESSAGE = "Картинка слишком большая для сервера (больше 5 МБ). Выбери другое изображение.";

    private CustomBackgroundUploadPolicy() {
    }
}
