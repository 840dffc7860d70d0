/*
 * Hands out one shared object per data-access type through seven getters. Each getter reads the
 * type's static instance field, returns it when set, and otherwise fills it while holding this
 * provider's monitor. Five getters construct a new object; getHelperDao and getGoalDao copy the
 * type's existing INSTANCE field instead. Getter names and return types do not line up
 * (getOrderDao returns a GoalScheduler, for example), so callers should go by the return type.
 */
package com.bridetia.healthapp.realm.dao;

public final class DaoProvider {
    public CatlyDayDao getCacheDao() {
        CatlyDayDao catlyDayDao;
        // The static field is read once into a local, and a non-null value is returned without
        // taking the lock.
        CatlyDayDao companion = CatlyDayDao.instance;
        if (companion == null) {
            // The lock is this provider, so DaoHolder.provider and DaoHolderTwo.provider lock
            // separately while writing the same static fields.
            synchronized (this) {
                catlyDayDao = new CatlyDayDao();
                CatlyDayDao.instance = catlyDayDao;
            }
            return catlyDayDao;
        }
        return companion;
    }

    public DressUpDao getHelperDao() {
        DressUpDao dressUpDao;
        DressUpDao companion = DressUpDao.instance;
        if (companion == null) {
            synchronized (this) {
                // No object is built here: the static INSTANCE is copied into instance, so a null
                // INSTANCE leaves the field null and the next call takes this path again.
                dressUpDao = DressUpDao.INSTANCE;
                DressUpDao.instance = dressUpDao;
            }
            return dressUpDao;
        }
        return companion;
    }

    public GoalScheduler getOrderDao() {
        GoalScheduler goalScheduler;
        GoalScheduler companion = GoalScheduler.instance;
        if (companion == null) {
            synchronized (this) {
                goalScheduler = new GoalScheduler();
                GoalScheduler.instance = goalScheduler;
            }
            return goalScheduler;
        }
        return companion;
    }

    public JourneyTaskCounter getRecordDao() {
        JourneyTaskCounter journeyTaskCounter;
        JourneyTaskCounter companion = JourneyTaskCounter.instance;
        if (companion == null) {
            synchronized (this) {
                journeyTaskCounter = new JourneyTaskCounter();
                JourneyTaskCounter.instance = journeyTaskCounter;
            }
            return journeyTaskCounter;
        }
        return companion;
    }

    public RoomRepository getSettingDao() {
        RoomRepository roomRepository;
        RoomRepository companion = RoomRepository.instance;
        if (companion == null) {
            synchronized (this) {
                roomRepository = new RoomRepository();
                RoomRepository.instance = roomRepository;
            }
            return roomRepository;
        }
        return companion;
    }

    public DailyTaskRepository getTaskDao() {
        DailyTaskRepository dailyTaskRepository;
        DailyTaskRepository companion = DailyTaskRepository.instance;
        if (companion == null) {
            synchronized (this) {
                dailyTaskRepository = new DailyTaskRepository();
                DailyTaskRepository.instance = dailyTaskRepository;
            }
            return dailyTaskRepository;
        }
        return companion;
    }

    public RealmDao getGoalDao() {
        RealmDao realmDao;
        RealmDao companion = RealmDao.instance;
        if (companion == null) {
            synchronized (this) {
                realmDao = RealmDao.INSTANCE;
                RealmDao.instance = realmDao;
            }
            return realmDao;
        }
        return companion;
    }
}
